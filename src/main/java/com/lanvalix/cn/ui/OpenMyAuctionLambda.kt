/*
 * Opens MyAuctionActivity with a bundle whose "pos" extra is 3.
 */
package com.lanvalix.cn.ui

import androidx.core.os.bundleOf

internal class OpenMyAuctionLambda(
    private val activity: AuctionLotDetailLiveActivity
) : () -> Unit {
    override fun invoke() {
        activity.toActivity(MyAuctionActivity::class.java, bundleOf(Pair("pos", 3)))
    }
}
