/*
 * Requests a lot's detail by id through the activity's presenter and posts the returned bean into
 * the given LiveData.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.LotBean

internal class LotDetailLambda(
    private val activity: AuctionLotDetailLiveActivity,
    private val lotData: MutableLiveData<LotBean>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // If mPresenter is null, no request is made.
        activity.mPresenter?.lotDetail(
            id, PostLotBeanLambda(lotData)
        )
    }
}
