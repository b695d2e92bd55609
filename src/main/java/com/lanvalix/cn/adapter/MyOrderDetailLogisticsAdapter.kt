/*
 * Lists logistics flow entries for the order detail screen, each row showing its context text and
 * time. A connector view is hidden on the final row.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.databinding.ItemMyOrderDetailLogisticsBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MyOrderDetailLogisticsAdapter(mContext: Context, list: MutableList<LogisticsBean.FlowBean>) :
    BaseRecyclerAdapter<LogisticsBean.FlowBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyOrderDetailLogisticsBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun convert(holder: ViewHolder, t: LogisticsBean.FlowBean, position: Int) {
        val binding = holder.binding as ItemMyOrderDetailLogisticsBinding
        binding.tvLogisticsState.text = t.context
        binding.tvLogisticsTime.text = t.time
        // The check compares against mDatas.size, so a single entry (position 0 == size - 1) also
        // hides the line. Since visibility depends on being last, appending entries requires
        // rebinding the previous last row so its line reappears.
        binding.viewXian.visibility = if (position == mDatas.size - 1) View.INVISIBLE else View.VISIBLE
    }
}
