/*
 * Passes the received string straight to the activity's showLotLb.
 */
package com.lanvalix.cn.ui

internal class ShowLotLbLambda(
    private val activity: AuctionLotDetailLiveActivity
) : (String) -> Unit {
    override fun invoke(value: String) { activity.showLotLb(value) }
}
