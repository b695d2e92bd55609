/*
 * Binds each AuctionBean into an ItemAuctionResultBinding row showing the notice name, time span,
 * address, item count, and amount with its unit. There is one layout and no click handling.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.ItemAuctionResultBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 *@Desc 拍卖筹备的adapter
 */
class AuctionResultAdapter(
    mContext: Context,
    list: List<AuctionBean>
) :
    BaseRecyclerAdapter<AuctionBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAuctionResultBinding.inflate(
                LayoutInflater.from(mContext), parent, false
            )
        )
    }

    override fun convert(holder: ViewHolder, t: AuctionBean, position: Int) {
        val binding = holder.getBinding<ItemAuctionResultBinding>()
        binding.tvTitle.text = t.noticeName
        // Joins start and end with an arrow, so "09:00" and "17:00" give "09:00 → 17:00".
        binding.tvTime.text = t.startTime + " → " + t.endTime
        binding.tvAddress.text = t.noticeAddress
        // Both numbers are shown with plain toString, with no grouping or rounding.
        binding.tvNum.text = t.itemNum.toString()
        binding.tvMoney.text = t.money().toString()
        binding.tvUnit.text = t.unit()

    }
}
