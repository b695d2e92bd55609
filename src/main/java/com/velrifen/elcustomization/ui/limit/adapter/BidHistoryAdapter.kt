/*
 * Binds one bid-history row: the bidder number and time go straight into text views, and the price
 * is shown as the currency code, a space, then the price string. The bid status picks the label,
 * text colour and background of the tv_deal badge. Statuses 10, 11 and 20 each show the badge with
 * their own styling, and any other status hides it.
 */
package com.velrifen.elcustomization.ui.limit.adapter

import androidx.core.content.ContextCompat
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.BidHistoryList

class BidHistoryAdapter : BaseRecycleAdapter<BidHistoryList>() {
    override fun convert(holder: BaseViewHolder, item: BidHistoryList, position: Int) {
        holder.setText(R.id.bid_num, item.bidderNo)
        holder.setText(R.id.tv_time, item.bidCreateTime)
        holder.setText(R.id.tv_bid_price, item.curCode + " " + item.bidPriceStr)
        //竞价状态 10：出局 11：领先 20：成交，其他状态隐藏
        when (item.bidStatus) {
            10 -> {
                // Each branch sets visibility, text, colour and background together, because a
                // reused holder keeps whatever the previous row left on it, including a hidden
                // badge.
                holder.setVisible(R.id.tv_deal, true)
                holder.setText(R.id.tv_deal, context.getString(R.string.str_out))
                holder.setTextColor(R.id.tv_deal, ContextCompat.getColor(context, R.color.color_999999))
                holder.setBackgroundResource(R.id.tv_deal, R.drawable.out_bg)
            }
            11 -> {
                holder.setVisible(R.id.tv_deal, true)
                holder.setText(R.id.tv_deal, context.getString(R.string.be_in_the_lead))
                holder.setTextColor(R.id.tv_deal, ContextCompat.getColor(context, R.color.color_C80008))
                holder.setBackgroundResource(R.id.tv_deal, R.drawable.deal_bg)
            }
            20 -> {
                holder.setVisible(R.id.tv_deal, true)
                holder.setText(R.id.tv_deal, context.getString(R.string.make_bargain))
                holder.setTextColor(R.id.tv_deal, ContextCompat.getColor(context, R.color.color_C1903B))
                holder.setBackgroundResource(R.id.tv_deal, R.drawable.deal_bg2)
            }
            else -> {
                // Gone rather than invisible, so rows with other statuses lay out without the
                // badge's space.
                holder.setGone(R.id.tv_deal, true)
            }
        }

    }

    /**
     * The row layout for every item; it must contain bid_num, tv_time, tv_bid_price and tv_deal,
     * which convert fills.
     */
    override val layoutId: Int get() {
        return R.layout.item_bid_history
    }
}
