/*
 * Binds each SpecialBean to a row of the full special-session list, showing cover, follow state,
 * end time, title, lot text and a status label. Follow and share taps are passed to
 * mOnItemClickListener as a string tag plus the row's adapter position.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemSuixinSpecialAllBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 随心拍专场列表
 */
class SuiXinSpecialAllAdapter(mContext: Context, list: List<SpecialBean>) :
    BaseRecyclerAdapter<SpecialBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSuixinSpecialAllBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: SpecialBean, position: Int) {
        val binding = (holder.binding as ItemSuixinSpecialAllBinding)
        GlideUtils.setValue(mContext, t.coverUrl, binding.ivPhoto)
        // The follow icon is selected only when isCollect is exactly "T"; any other value, null
        // included, shows it unselected.
        binding.ivFollow.isSelected = t.isCollect == "T"
        binding.tvTime.text = t.endTime
        binding.tvTitle.text = t.sessionName
        binding.tvCode.text = "LOT ${t.lotBoundary}"
        // Only status "0", "1" and "2" set a label; any other value leaves tvState's text
        // unchanged.
        if (t.status == "0") binding.tvState.text = "未开始" else if (t.status == "1") binding.tvState.text = "进行中" else if (t.status == "2") binding.tvState.text = "已结束"
        binding.ivFollow.setOnClickListener {
            // bindingAdapterPosition is read at tap time rather than at bind time, so it follows
            // any moves made since binding.
            mOnItemClickListener.invoke(
                "collect", holder.bindingAdapterPosition
            )
        }
        binding.ivShare.setOnClickListener {
            mOnItemClickListener.invoke(
                "share", holder.bindingAdapterPosition
            )
        }
    }
}
