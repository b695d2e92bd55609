/*
 * Renders bid records as rows from ItemLotOfferBinding, showing the bidder, time, price and a
 * leading or out badge. The current user id is read lazily and compared with each record, and
 * matching records are marked as the user's own bids in red. The mutable isAll flag is set from
 * outside. When it is true, extra dp margins are written onto each row as it is bound.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.databinding.ItemLotOfferBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.ShadowDrawable

class LotOfferAdapter(mContext: Context, list: MutableList<OfferBean>) :
    BaseRecyclerAdapter<OfferBean>(mContext, list) {
    /**
     * Read once on first access and reused for every later row, so the comparison below uses
     * whichever user id was current at that first bind.
     */
    val userId by lazy { Constants.getUserId() }
    var isAll=false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLotOfferBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, item: OfferBean, position: Int) {
        val binding = holder.binding as ItemLotOfferBinding
        // Own bids get the fixed label in red. Other bids set the color back to black, which is
        // needed because a recycled holder may still carry the red from an earlier row.
        if (userId == item.userId){
            binding.tvName.text="我的出价"
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.red))
        }else{
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            // Only a bidAnonymous of exactly "T" swaps the bidder for the anonymous label. Any
            // other value, null included, shows competeCode.
            binding.tvName .text = if (item.bidAnonymous == "T") "匿名" else item.competeCode
        }

        binding.tvTime.text = item.bidTime
        binding.tvPrice.text = "RMB "+item.bidValue.showPrice()
        // Only a bidStatus of "L" counts as leading. Null or any other code falls to the out
        // label.
        binding.tvState.text = if (item.bidStatus == "L") "领先" else "出局"
        // Both badge colors follow the same "L" test as the label, so the text and the drawable
        // always agree. The dp values go through setDpNum before use.
        ShadowDrawable.setShadowDrawable(
            binding.tvState,
            Color.parseColor(if (item.bidStatus == "L") "#FFF5C479" else "#4D000000"),
            5f.setDpNum(),
            Color.parseColor(if (item.bidStatus == "L") "#66F5A524" else "#FFFFFFFF"),
            6f.setDpNum(),
            0, 6f.setDpNum()
        )
        // The row's existing layout params are changed and then reassigned so that the new margins
        // take effect.
        if (isAll){
            val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
            params.leftMargin = 5f.setDpNum()
            params.rightMargin = 5f.setDpNum()
            params.topMargin = 10f.setDpNum()
            holder.itemView.layoutParams = params
        }
    }

}
