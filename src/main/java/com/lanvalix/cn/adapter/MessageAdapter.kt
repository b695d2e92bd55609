/*
 * Shows messages as rows with an unread marker, a category icon and title, a time and the content.
 * The icon and title come from MessageBean's categoryImg and categoryInfo.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.databinding.ItemMessageBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MessageAdapter(mContext: Context, list: MutableList<MessageBean>) :
    BaseRecyclerAdapter<MessageBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMessageBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, item: MessageBean, position: Int) {
        val binding = holder.binding as ItemMessageBinding
        // Only status 0 shows the marker. INVISIBLE rather than GONE keeps its space, so the row
        // layout does not shift between read and unread items.
        binding.ivUnRead.visibility = if (item.status == 0) View.VISIBLE else View.INVISIBLE
        binding.ivType.setImageResource(item.categoryImg())
        binding.tvTitle.text = item.categoryInfo()
        binding.tvTime.text = item.produceTime
        binding.tvContent.text = item.content
    }

}
