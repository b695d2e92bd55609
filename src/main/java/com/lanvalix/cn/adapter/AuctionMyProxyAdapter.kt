/*
 * Shows LotBean rows in one of two layouts, chosen by the public type field. When type is 0 each
 * row uses the lot layout with the rate price; any other value uses the proxy layout with a won or
 * not-won badge. onBindViewHolder is overridden to read mDatas directly, so convert is never
 * needed. getItemViewType returns type for every position, so all rows share one layout. Rows
 * already on screen keep their layout until they are rebound.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemAuctionLotBinding
import com.lanvalix.cn.databinding.ItemAuctionMyProxyBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.view.ShadowDrawable

/**
 *@Desc 我的拍品 和 代理举牌的列表适配器
 */
class AuctionMyProxyAdapter(
    mContext: Context,
    list: MutableList<LotBean>
) : BaseRecyclerAdapter<LotBean>(mContext, list) {

    /**
     * A value of 0 inflates ItemAuctionLotBinding; any other value inflates
     * ItemAuctionMyProxyBinding.
     */
    var type = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0)
            ViewHolder(
                ItemAuctionLotBinding.inflate(LayoutInflater.from(mContext), parent, false)
            )
        else
            ViewHolder(
                ItemAuctionMyProxyBinding.inflate(LayoutInflater.from(mContext), parent, false)
            )
    }

    /**
     * Ignores position, so the whole list gets one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * Left empty because the overridden onBindViewHolder does all the binding.
     */
    override fun convert(holder: ViewHolder, t: LotBean, position: Int) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDatas[position]
        // Must use the same test as onCreateViewHolder, so that getBinding asks for the layout
        // that was actually inflated.
        if (getItemViewType(position) == 0) {
            val binding = holder.getBinding<ItemAuctionLotBinding>()
            GlideUtils.setValue(mContext, bean.itemYwPic, binding.ivPhoto)
            // taxAddInfo builds the code text from "LOT " plus lotNo at size 12f.
            binding.tvCode.text = bean.taxAddInfo(mContext, 12f, "LOT ${bean.lotNo}")
            // Joins authorCh() and itemNamePpch with no separator between them.
            binding.tvTitle.text = (bean.authorCh() + bean.itemNamePpch)
            binding.tvOldPrice.text = bean.ratePrice
            binding.tvUnit.text = bean.showUnit
            binding.tvPrice.text = bean.showPrice
            binding.tvDateDesc.visibility = View.GONE
            // When ifHideViewPai() is true, unit and price become INVISIBLE rather than GONE, so
            // they keep their space and the row does not reflow.
            binding.tvUnit.visibility = if (bean.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            binding.tvPrice.visibility = if (bean.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            holder.itemView.setOnClickListener {
                // Reads bindingAdapterPosition at click time, so the index stays correct after
                // later inserts or removals; the "all" tag goes to mOnItemClickListener unchanged.
                mOnItemClickListener("all", holder.bindingAdapterPosition)
            }
        } else {
            val binding = holder.getBinding<ItemAuctionMyProxyBinding>()
            GlideUtils.setValue(mContext, bean.itemYwPic, binding.ivPhoto)
            binding.tvCode.text = bean.taxAddInfo(mContext, 12f, "LOT ${bean.lotNo}")
            binding.tvTitle.text = bean.itemNamePpch
            binding.tvUnit.text = bean.showUnit
            binding.tvPrice.text = bean.showPrice
            binding.tvUnit.visibility = if (bean.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            binding.tvPrice.visibility = if (bean.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            // The fill colour depends on bidResult: "W" gives #FFA19F99 and any other value gives
            // #BFEFC064. The other arguments are fixed.
            ShadowDrawable.setShadowDrawable(binding.tvState,
                Color.parseColor((if (bean.bidResult == "W") "#FFA19F99" else "#BFEFC064")),
                15f.setDpNum(),
                Color.parseColor("#26000000"),
                3f.setDpNum(),
                0,0)
            // The selected state and the text follow the same test: "W" shows 未竞得 and any other
            // value, null included, shows 已竞得.
            binding.tvState.isSelected = bean.bidResult == "W"
            binding.tvState.text = if (bean.bidResult == "W") "未竞得" else "已竞得"
            holder.itemView.setOnClickListener {
                mOnItemClickListener("all", holder.bindingAdapterPosition)
            }
        }
    }

}
