/*
 * Binds each past auction to an auction_history_item row: the title, the date range, the location,
 * a formatted sale count, and the currency code with the total deal price.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.PastAuctionListData

class AuctionHistoryListAdapter : BaseRecycleAdapter<PastAuctionListData>() {


    override val layoutId: Int = R.layout.auction_history_item;
    override fun convert(holder: BaseViewHolder, item: PastAuctionListData, position: Int) {
        holder.setText(R.id.tvTitle,item.auctionName)
        // The start and end strings are joined by a tilde; "10:00" and "12:00" give "10:00~12:00".
        holder.setText(R.id.tvDate,"${item.auctionTimeStartStr}~${item.auctionTimeEndStr}")
        holder.setText(R.id.tvAdress,item.auctionLocation)
        val string = context.resources.getString(R.string.TotalAuctions)
        // TotalAuctions is a format pattern, and totalSellNumber fills its placeholder.
        holder.setText(R.id.tvNum,String.format(string,item.totalSellNumber))
        holder.setText(R.id.tvPrice,item.curCode+" "+item.totalDealPrice)
    }
}
