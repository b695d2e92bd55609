/*
 * Renders logistics entries as a vertical timeline, where each row has a line segment above and
 * below its marker. The segments are trimmed at both ends of the list.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.databinding.ItemMyOrderLogisticBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MyOrderLogisticsAdapter(mContext: Context, list: MutableList<LogisticsBean.FlowBean>) :
    BaseRecyclerAdapter<LogisticsBean.FlowBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderLogisticBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: LogisticsBean.FlowBean, position: Int) {
        val binding = holder.binding as ItemMyOrderLogisticBinding
        // With three entries, row 0 hides its top line, row 2 hides its bottom line and row 1
        // shows both. A single entry hides both.
        binding.viewTop.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.viewBottom.visibility = if (position == mDatas.size - 1) View.INVISIBLE else View.VISIBLE
        binding.tvTime.text = t.time
        binding.tvName.text = t.context
    }
}
