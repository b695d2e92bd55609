/*
 * Lists bidding ladder rows, each showing a bean's interval in tvInterval and its extent in
 * tvScope.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.BiddingLadderBean
import com.lanvalix.cn.databinding.ItemBiddingLadderBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class BiddingLadderAdapter(mContext: Context, list: MutableList<BiddingLadderBean>) : BaseRecyclerAdapter<BiddingLadderBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemBiddingLadderBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Each bind overwrites both texts, so a reused row keeps nothing from its previous bean.
     */
    override fun convert(holder: ViewHolder, t: BiddingLadderBean, position: Int) {
        val binding = holder.binding as ItemBiddingLadderBinding
        binding.tvInterval.text = t.interval
        binding.tvScope.text = t.extent
    }
}
