/*
 * Binds NewsBean rows into ItemNewsBinding cards for a BaseRecyclerAdapter list.
 * onCreateViewHolder inflates the binding, and convert fills the cover, title, time and follow
 * state, plays a slide-in from the left, and reports follow taps to mOnItemClickListener under the
 * "collect" key.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ItemNewsBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.animateFromLeft
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsAdapter(mContext: Context, list: MutableList<NewsBean>) :
    BaseRecyclerAdapter<NewsBean>(mContext, list) {
    /**
     * When true, every row shows its follow icon selected, whatever its own collectStatus.
     */
    var isCollect = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, t: NewsBean, position: Int) {
        val binding = holder.binding as ItemNewsBinding
        holder.itemView.animateFromLeft()
        GlideUtils.setValue(mContext,t.articlePicUrl,binding.ivPhoto)
        binding.ivFollow.isSelected = t.collectStatus == "T" || isCollect
        binding.tvTitle.text = t.articleTitle
        binding.tvTime.text = t.createTime
        binding.ivFollow.setOnLoginClickListener {
            // bindingAdapterPosition is read at tap time, so the reported index reflects later
            // inserts or removals rather than the position bound here.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
    }
}
