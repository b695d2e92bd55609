/*
 * Shows LikeBean records as rows with a picture loaded through GlideUtils, the session name, and a
 * selection marker that reflects the follow flag.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.LikeBean
import com.lanvalix.cn.databinding.ItemMyLikeBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

class MyLikeAdapter(mContext: Context, list: MutableList<LikeBean>) :
    BaseRecyclerAdapter<LikeBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyLikeBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, item: LikeBean, position: Int) {
        val binding = holder.binding as ItemMyLikeBinding
        GlideUtils.setValue(mContext, item.pictureUrl, binding.ivPhoto)
        binding.tvName.text = item.sessionName
        // Only the exact string "1" marks the row selected. "0", null or any other value clear it,
        // which also resets recycled rows.
        binding.ivSelect.isSelected = item.isUserFollowed == "1"
    }

}
