/*
 * Bid callback: "surety" opens the activity's surety flow, and any other value submits an offer,
 * then reloads the page once it completes.
 */
package com.lanvalix.cn.ui

/**
 * 出价操作
 */
class OfferAction(
    private val activity: AuctionLotDetailActivity
) : (String, String) -> Unit {
    override fun invoke(bidValue: String, bidAnonymous: String) {
        if (bidValue == "surety") {
            activity.suretyOut()
        } else {
            activity.mPresenter?.offer(activity.infoId, bidValue, bidAnonymous) {
                activity.initData()
            }
        }
    }
}
