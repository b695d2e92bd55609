/*
 * Binds each TypeBean to a row showing its picture, loaded through GlideUtils, and its
 * sesstionName, and sets no click listeners of its own.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.databinding.ItemSuixinTypeMoreBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 拍卖会栏目adapter
 */
class SuiXinTypeMoreAdapter(mContext: Context, list: List<TypeBean>) : BaseRecyclerAdapter<TypeBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSuixinTypeMoreBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    /**
     * Only pictureUrl and sesstionName are used; the position argument is ignored.
     */
    override fun convert(holder: ViewHolder, t: TypeBean, position: Int) {
        val binding = (holder.binding as ItemSuixinTypeMoreBinding)
        GlideUtils.setValue(mContext, t.pictureUrl, binding.ivPhoto)
        binding.tvTitle.text = t.sesstionName
    }
}
