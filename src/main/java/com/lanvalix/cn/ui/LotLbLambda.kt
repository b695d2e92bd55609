/*
 * Asks the activity's presenter for lots by item id and upDown, then feeds the returned list into
 * the supplied LiveData through PostLotListLambda.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.LotBean

internal class LotLbLambda(
    private val activity: AuctionLotDetailLiveActivity,
    private val lotData: MutableLiveData<List<LotBean>>
) : (String, String) -> Unit {
    override fun invoke(itemId: String, upDown: String) {
        // This is skipped silently if mPresenter is null.
        activity.mPresenter?.lotLb(
            itemId, upDown, PostLotListLambda(lotData)
        )
    }
}
