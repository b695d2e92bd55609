/*
 * Binds NewsBean rows into live-stream cards built from ItemNewsLiveBinding, with articleStatus
 * choosing the badge icon, text, tint and whether a duration shows. onCreateViewHolder inflates
 * the binding and convert fills each row. isCollect and isLiveIng are adapter-wide switches read
 * on every bind, so changing them only shows once rows are bound again. Follow taps go to
 * mOnItemClickListener with the "collect" key and the position current at tap time.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ItemNewsLiveBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.animateFromLeft
import com.jallerex.yunlibrary.tools.animateFromRight
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsLiveAdapter(mContext: Context, list: MutableList<NewsBean>) :
    BaseRecyclerAdapter<NewsBean>(mContext, list) {
    var isCollect = false
    /**
     * While true, rows are bound without any slide-in animation.
     */
    var isLiveIng = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsLiveBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, t: NewsBean, position: Int) {
        if (!isLiveIng) {
            // The slide direction alternates by position: row 0 slides in from the left and row 3
            // from the right.
            if (position % 2 == 0) {
                holder.itemView.animateFromLeft()
            } else {
                holder.itemView.animateFromRight()
            }
        }
        val binding = holder.binding as ItemNewsLiveBinding
        GlideUtils.setValue(mContext, t.articlePicUrl, binding.ivPhoto)

        // Status "2" gets the live icon, text and first tint. "1" gets the booking text and any
        // other value gets the replay text, and both share the play icon and the second tint.
        if (t.articleStatus == "2") {
            binding.ivState.setImageResource(R.drawable.liveing_radius)
            binding.tvState.text = "正在直播"
            binding.llState.background.setTint(Color.parseColor("#FFEFC064"))
        } else {
            binding.ivState.setImageResource(R.drawable.play01)
            binding.tvState.text = if (t.articleStatus == "1") "直播预约" else "直播回放"
            binding.llState.background.setTint(Color.parseColor("#BFFFFFFF"))
        }

        binding.ivFollow.isSelected = t.collectStatus == "T" || isCollect
        binding.tvTitle.text = t.articleTitle
        binding.tvDate.text = t.startTime
        // Only status "3" shows a duration. The text is blanked before setTime, so a status-3 row
        // with null times shows an empty field instead of a recycled row's value. INVISIBLE keeps
        // the view's space in the layout for other statuses.
        if (t.articleStatus == "3"){
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = ""
            t.times?.let { ToolUtils.setTime(it){days,hour,min,sec->
                binding.tvTime.text = "$min′$sec″"
            } }
        }else{
            binding.tvTime.visibility = View.INVISIBLE
        }
        binding.ivFollow.setOnLoginClickListener {
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition )
        }
    }
}
