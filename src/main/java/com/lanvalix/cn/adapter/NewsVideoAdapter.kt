/*
 * Binds NewsBean rows into ItemNewsVideoBinding video cards. convert sets a category label from
 * articleTypeOne, the cover, the title, the creation date, a minutes-and-seconds duration from
 * times, and the follow state. Follow taps reach mOnItemClickListener with the "collect" key and
 * the position current at tap time.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ItemNewsVideoBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsVideoAdapter(mContext: Context, list: MutableList<NewsBean>) :
    BaseRecyclerAdapter<NewsBean>(mContext, list) {
    var isCollect = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsVideoBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(holder: ViewHolder, t: NewsBean, position: Int) {
        val binding = holder.binding as ItemNewsVideoBinding
        GlideUtils.setValue(mContext, t.articlePicUrl, binding.ivPhoto)
        // Only "1" and "2" have their own labels; any other value, including null, gets the third
        // label.
        binding.tvType.text = when (t.articleTypeOne) {
            "1" -> "公司动态"
            "2" -> "拍品赏析"
            else -> "专家讲解"
        }
        // Setting isCollect to true marks every row as followed, overriding each row's
        // collectStatus.
        binding.ivFollow.isSelected = t.collectStatus == "T" || isCollect
        binding.tvTitle.text = t.articleTitle
        binding.tvDate.text = t.createTime
        // A null times leaves tvTime empty, so a recycled view does not keep an earlier row's
        // duration.
        binding.tvTime.text = ""
        t.times?.let {
            ToolUtils.setTime(it){days,hour,min,sec->
                binding.tvTime.text = "$min′$sec″"
            }
        }
        binding.ivFollow.setOnLoginClickListener {
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
    }
}
