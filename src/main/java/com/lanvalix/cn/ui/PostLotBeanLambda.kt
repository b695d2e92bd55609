/*
 * Forwards a lot bean into LiveData with postValue, which may be called from a thread other than
 * the main thread.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.LotBean

internal class PostLotBeanLambda(
    private val lotData: MutableLiveData<LotBean>
) : (LotBean) -> Unit {
    override fun invoke(lot: LotBean) { lotData.postValue(lot) }
}
