/*
 * Binds each ended limit session to the same auction_history_item row used for past auctions.
 * Unlike that adapter, it always hides the address icon and the address text, and it counts
 * products rather than sales.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LimitSessionsEndListData

class AuctionLimitHistoryListAdapter : BaseRecycleAdapter<LimitSessionsEndListData>() {
    override val layoutId: Int = R.layout.auction_history_item;
    override fun convert(holder: BaseViewHolder, item: LimitSessionsEndListData, position: Int) {
        holder.setText(R.id.tvTitle, item.sessionsName)
        holder.setText(R.id.tvDate, "${item.sessionsStartTimeStr}~${item.sessionsStopTimeStr}")
        // Hides the address icon.
        holder.setGone(R.id.iv_ahi_address,true)
        // The text is hidden along with its icon, so no blank address line is left.
        holder.setGone(R.id.tvAdress,true)
        val string = context.resources.getString(R.string.TotalAuctionsItem)
        holder.setText(R.id.tvNum, String.format(string, item.productsCount))
        // Shows the currency code, a space and the current price; "USD" and 120 give "USD 120".
        holder.setText(R.id.tvPrice, item.curCode + " " + item.currentPrice)
    }
}
