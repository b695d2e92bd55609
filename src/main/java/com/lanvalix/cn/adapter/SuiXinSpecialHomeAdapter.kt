/*
 * Binds SpecialBean items into cards sized in code so that a little over two fit across the screen
 * width. Each card shows a status label, cover, follow state, title and lot text. Only follow taps
 * are forwarded, tagged "collect", together with the card's current adapter position.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemSuixinSpecialHomeBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import androidx.recyclerview.widget.RecyclerView

/**
 * 随心拍专场列表
 */
class SuiXinSpecialHomeAdapter(mContext: Context, list: List<SpecialBean>) :
    BaseRecyclerAdapter<SpecialBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuixinSpecialHomeBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // Width is (screenWidth - 10dp) / 2.1 - 10dp. For example, at 1080px with density 3, (1080
        // - 30) / 2.1 = 500, and 500 - 30 gives 470px.
        binding.root.layoutParams =
            RecyclerView.LayoutParams(
                ((mContext.resources.displayMetrics.widthPixels - (10 * mContext.resources.displayMetrics.density).toInt()) / 2.1 - (10 * mContext.resources.displayMetrics.density).toInt()).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Besides the 10dp end gap, each card gets 5dp above and 5dp below; bottomMargin
                // copies topMargin, so the two stay equal.
                marginEnd = (10 * mContext.resources.displayMetrics.density).toInt()
                topMargin = (5 * mContext.resources.displayMetrics.density).toInt()
                bottomMargin = topMargin
            }
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, t: SpecialBean, position: Int) {
        val binding = (holder.binding as ItemSuixinSpecialHomeBinding)
        // "0" and "1" get their own labels, and every other status, null included, falls to 已结束,
        // so each bind overwrites the label.
        when (t.status) {
            "0" -> binding.tvState.text = "即将开始"
            "1" -> binding.tvState.text = "进行中"
            else -> binding.tvState.text = "已结束"
        }
        GlideUtils.setValue(mContext, t.coverUrl, binding.ivPhoto)
        binding.ivFollow.isSelected = t.isCollect == "T"
        binding.tvTitle.text = t.sessionName
        binding.tvCode.text = "LOT ${t.lotBoundary}"
        // This row sets no share listener; only the follow icon reports back through
        // mOnItemClickListener.
        binding.ivFollow.setOnLoginClickListener {
            mOnItemClickListener.invoke(
                "collect", holder.bindingAdapterPosition
            )
        }
    }
}
