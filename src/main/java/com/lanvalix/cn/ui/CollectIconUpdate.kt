/*
 * Stores a collect flag on the activity's current detail and switches the collect icon to match
 * it.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityAuctionLotDetailLiveBinding

internal class CollectIconUpdate(
    private val activity: AuctionLotDetailLiveActivity,
    private val binding: ActivityAuctionLotDetailLiveBinding
) : (String) -> Unit {
    override fun invoke(collect: String) {
        // If detail is null the flag is not stored, but the icon below still changes.
        activity.detail?.isCollect = collect
        // Only the exact string "T" selects collect03; any other value shows collect1.
        binding.ivCollect.setImageResource(if (collect == "T") R.drawable.collect03 else R.drawable.collect1)
    }
}
