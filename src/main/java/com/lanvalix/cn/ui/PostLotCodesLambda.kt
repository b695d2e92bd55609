/*
 * Publishes a lot code list to LiveData through postValue, so a presenter callback on any thread
 * can call it.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.LotCodeBean

internal class PostLotCodesLambda(
    private val codeData: MutableLiveData<List<LotCodeBean>>
) : (List<LotCodeBean>) -> Unit {
    override fun invoke(codes: List<LotCodeBean>) { codeData.postValue(codes) }
}
