/*
 * Shows TypeBean categories as a repeating list: the item count is fixed at Integer.MAX_VALUE, and
 * every adapter position wraps onto mDatas by modulo. Each cell's width is forced to one fifth of
 * BaseApplication.width. Clicks report both the raw adapter position and the wrapped data index.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.databinding.ItemSuixinTypeBinding
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 * 随心拍分类列表
 */
class SuiXinTypeAdapter(mContext: Context, list: List<TypeBean>) : BaseRecyclerAdapter<TypeBean>(mContext, list) {
    /**
     * This count is returned even when mDatas is empty; onBindViewHolder then binds nothing.
     */
    private val mItemCount = Integer.MAX_VALUE // 模拟无限循环
    /**
     * Read once, on first use, so later changes to BaseApplication.width are not picked up.
     */
    private val width: Int by lazy { BaseApplication.width }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSuixinTypeBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mDatas.isNotEmpty()) {
            // With 3 items, position 7 maps to 7 % 3 = 1, the second item.
            val i = position % mDatas.size
            // The first argument is the raw position, which can far exceed mDatas.size; the second
            // is the wrapped index.
            holder.itemView.setOnClickListener { mOnItemClickListener.invoke(holder.bindingAdapterPosition, i) }
            convert(holder, mDatas[i], i)
        }
    }

    override fun convert(holder: ViewHolder, t: TypeBean, position: Int) {
        val binding = (holder.binding as ItemSuixinTypeBinding)
        binding.clLayout.layoutParams = (binding.clLayout.layoutParams as RecyclerView.LayoutParams).apply {
            // With a width of 1080, each cell becomes 216px.
            width = this@SuiXinTypeAdapter.width / 5
        }
        GlideUtils.setValue(mContext, t.pictureUrl, binding.ivPhoto)
        binding.tvTitle.text = t.sesstionName
    }

    override fun getItemCount(): Int {
        return mItemCount
    }
}
