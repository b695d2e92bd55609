/*
 * Binds NewsBean rows into ItemNewsLiveHomeBinding cards sized from the screen width, either as
 * one full-width card or as a row of narrower cards. onCreateViewHolder fixes a card's width once
 * per view holder, and convert fills the badge text, title, a date or duration line and the
 * collect state. Collect and share taps are both forwarded to mOnItemClickListener with a string
 * key and the adapter position read at tap time.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ItemNewsLiveHomeBinding
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsLiveHomeAdapter(
    mContext: Context,
    list: List<NewsBean>,
    private val isSingleItem: Boolean = false
) :
    BaseRecyclerAdapter<NewsBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsLiveHomeBinding.inflate(LayoutInflater.from(mContext), parent, false)

        // 获取屏幕宽度
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val density = mContext.resources.displayMetrics.density
        val marginHor = (18 * density).toInt()   // 左右边距
        val marginItem = (8 * density).toInt()  // item 之间的间距
        val gapBetweenItems = (25 * density).toInt() // 非单项时额外扣除的宽度
        // The width is the screen width minus margins. At 1080 px and density 3, a single item is
        // 1080 - 2*54 = 972 px; otherwise it is 972 - 24 - 75 = 873 px.
        val itemWidth = if (isSingleItem) screenWidth - marginHor * 2 else (screenWidth - marginHor * 2) - marginItem - gapBetweenItems
        // 设置根布局的宽度
        val layoutParams = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The right margin set below changes this same params object, so it still takes effect
        // after this assignment.
        binding.root.layoutParams = layoutParams

        // 设置单边间隔（如果适用）
        if (!isSingleItem) {
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = marginItem
        }

        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, t: NewsBean, position: Int) {
        val binding = holder.binding as ItemNewsLiveHomeBinding
        GlideUtils.setValue(mContext, t.articlePicUrl, binding.ivPhoto)

        // Status "2" is live and "1" is a booking; anything else, null included, falls to the
        // replay text.
        if (t.articleStatus == "2") {
            binding.tvState.text = "正在直播"
        } else {
            binding.tvState.text = if (t.articleStatus == "1") "直播预约" else "直播回放"
        }
        binding.tvTitle.text = t.articleTitle
        var date = t.startTime
        val times = t.times?:0L
        // A positive duration is appended to the raw startTime inside the setTime callback.
        // Otherwise startTime is reformatted by CommonUtils.formatDateToMonthDay and given the
        // start suffix, so a null or zero times takes the second branch.
        if (times > 0) {
            t.times?.let {
                ToolUtils.setTime(it) { days, hour, min, sec ->
                    date += "时长$min′$sec″"
                    binding.tvTime.text = date
                }
            }
        } else {
            date = CommonUtils.formatDateToMonthDay(date)
            date += " 开拍"
            binding.tvTime.text = date
        }
        // Unlike the other adapters, this reads isCollect and has no adapter-wide override.
        binding.ivCollect.isSelected = t.isCollect == "T"
        binding.ivCollect.setOnLoginClickListener {
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
        // Share uses a plain click listener, while collect goes through setOnLoginClickListener.
        binding.ivShare.setOnClickListener {
            Log.v("ABC","=======分享5=====")
            mOnItemClickListener.invoke("share", holder.bindingAdapterPosition)
        }
    }

}
