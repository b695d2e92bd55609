/*
 * Dispatches an offer value. Two keywords start activity actions, and any other string goes to the
 * presenter's offer call.
 */
package com.lanvalix.cn.ui

import android.util.Log


internal class OfferClickHandler(
    private val activity: AuctionLotDetailLiveActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (value) {
            "plateAdd" -> { Log.v("ABC", "=====追加额度======"); activity.intoPlate() }
            "surety" -> { activity.suretyOut() }
            else -> {
                Log.v("ABC", "=======确认出价==ELSE=====")
                // The value itself is passed as the offer argument, together with "F" and a
                // completion callback that ignores the result.
                activity.mPresenter?.offer(activity.infoId, value, "F", IgnoreOfferDone)
            }
        }
    }
}
