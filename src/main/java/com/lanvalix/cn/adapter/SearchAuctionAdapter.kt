/*
 * Binds auction beans into search rows. Title, address, item count, and amount with its unit come
 * straight from the bean, while the time range joins start and end around an arrow. Views are
 * inflated once per holder and filled again on each bind.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.ItemSearchAuctionBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class SearchAuctionAdapter(
    mContext: Context,
    list: List<AuctionBean>,
) : BaseRecyclerAdapter<AuctionBean>(mContext, list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemSearchAuctionBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun convert(
        holder: ViewHolder,
        t: AuctionBean,
        position: Int
    ) {
        holder.binding as ItemSearchAuctionBinding
        holder.binding.tvTitle.text = t.noticeName
        // With start 10:00 and end 12:00 the row reads 10:00 → 12:00.
        holder.binding.tvTime.text = "${t.startTime} → ${t.endTime}"
        holder.binding.tvAddress.text = t.noticeAddress
        holder.binding.tvNum.text = "${t.itemNum}"
        holder.binding.tvMoney.text = t.money().toString()
        holder.binding.tvUnit.text = t.unit()
    }
}
