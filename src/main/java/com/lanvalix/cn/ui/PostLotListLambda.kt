/*
 * Pushes a list of lots into LiveData with postValue, so observers receive it on the main thread.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.LotBean

internal class PostLotListLambda(
    private val lotData: MutableLiveData<List<LotBean>>
) : (List<LotBean>) -> Unit {
    override fun invoke(lots: List<LotBean>) { lotData.postValue(lots) }
}
