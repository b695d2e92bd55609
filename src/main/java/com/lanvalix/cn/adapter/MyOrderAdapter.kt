/*
 * Binds one row per order. The header text depends on the adapter-wide `state`. A nested
 * MyOrderLotAdapter shows the order's lots, folded to the first lot unless the row is expanded. A
 * toggle flips the row's expansion flag and rebinds only that row. Taps on a lot or on the detail
 * button go to mOnItemClickListener as a string key plus the row's current position.
 */
package com.lanvalix.cn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.databinding.ItemMyOrderBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.showPrice

@SuppressLint("SetTextI18n")
class MyOrderAdapter(mContext: Context, list: List<OrderBean>) :
    BaseRecyclerAdapter<OrderBean>(mContext, list) {
    /**
     * The owner sets this before binding. A value of 0 or 1 shows the status label, the total item
     * count and the total hammer price (overallWindPrice). Any other value hides the status and
     * shows buyPaymentMon instead.
     */
    var state = 0
    /**
     * Expansion flags keyed by adapter position. A position with no entry counts as collapsed, so
     * every row starts folded.
     */
    private val expandedStates = mutableMapOf<Int, Boolean>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: OrderBean, position: Int) {
        val binding = holder.binding as ItemMyOrderBinding
        // Orders whose itemList is null return here before any view is set.
        val lotData = t.itemList ?: return
        
        binding.tvAuction.text = t.noticeName
        if (state == 0 || state == 1) {
            binding.tvState.visibility = View.VISIBLE
            binding.tvState.text = t.orderStatusInfo()
            binding.tvNums.text = "总共${t.totalNumber}件商品  累计落槌价："
            binding.tvPayPrices.text = "RMB${showPrice(t.overallWindPrice)}"
        } else {
            // INVISIBLE rather than GONE keeps the label's space reserved in the layout.
            binding.tvState.visibility = View.INVISIBLE
            binding.tvNums.text = "实付款："
            binding.tvPayPrices.text = "RMB${showPrice(t.buyPaymentMon)}"
        }
        
        // 获取当前item的展开状态
        val isExpanded = expandedStates[position] ?: false
        
        // 根据展开状态决定显示数据
        val displayData = if (isExpanded || lotData.size <= 1) {
            // For example, three lots collapsed show only the first, while a single lot shows the
            // whole list because there is nothing to fold.
            lotData
        } else {
            lotData.take(1)
        }
        
        // 清除之前的数据，重新设置
        val lotAdapter = MyOrderLotAdapter(mContext, displayData)
        binding.recyclerLot.adapter = lotAdapter
        // The lambda's position is an index into displayData and goes out as "lot0", "lot1" and so
        // on. The second argument is the order row's position, so the receiver must read the lot
        // index from the key.
        lotAdapter.setOnItemClickListener { _, position ->
            mOnItemClickListener.invoke("lot${position}", holder.bindingAdapterPosition)
        }
        
        // 显示/隐藏查看更多按钮
        if (lotData.size > 1) {
            binding.tvLookMore.visibility = View.VISIBLE
            binding.tvLookMore.text = if (isExpanded) "收起" else "查看更多"
            binding.tvLookMore.setOnClickListener {
                // 切换当前item的展开状态
                val currentExpanded = expandedStates[position] ?: false
                // The flag is read again at click time, and notifyItemChanged runs convert for
                // this row. That way the lot list and the "收起"/"查看更多" text follow the new flag.
                expandedStates[position] = !currentExpanded
                
                // 刷新当前item
                notifyItemChanged(position)
            }
        } else {
            binding.tvLookMore.visibility = View.GONE
        }
        
        binding.tvDetail.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it reflects the row's position when
            // tapped, not when it was bound.
            mOnItemClickListener.invoke("detail", holder.bindingAdapterPosition)
        }
    }
}
