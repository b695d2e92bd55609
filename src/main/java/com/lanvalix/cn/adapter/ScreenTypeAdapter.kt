/*
 * Lists type labels as text rows and marks as selected the row whose text equals typeInfo, so a
 * caller chooses one type by setting that field.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.databinding.ItemScreenTypeBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class ScreenTypeAdapter(
    mContext: Context,
    list: MutableList<String>,
) : BaseRecyclerAdapter<String>(mContext, list) {
    /**
     * Read only while binding, so a new value shows on rows only once they are rebound, for
     * example after a notify call.
     */
    var typeInfo = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(ItemScreenTypeBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun convert(
        holder: ViewHolder,
        t: String,
        position: Int
    ) {
        holder.binding as ItemScreenTypeBinding
        holder.binding.tvType.text = t
        holder.binding.tvType.isSelected = typeInfo == t
    }
}
