/*
 * Binds lot beans into search rows showing a photo, lot code, author-and-name title, price and
 * follow icon. Taps on the icon go through setOnLoginClickListener and reach mOnItemClickListener
 * with the key collect, so the caller changes isCollect and rebinds.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemSearchLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class SearchLotAdapter(
    mContext: Context,
    list: MutableList<LotBean>,
) : BaseRecyclerAdapter<LotBean>(mContext, list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemSearchLotBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun convert(
        holder: ViewHolder,
        t: LotBean,
        position: Int
    ) {
        holder.binding as ItemSearchLotBinding
        GlideUtils.setValue(mContext, t.itemYwPic, holder.binding.ivPhoto)
        // Only the exact string T marks the lot as collected, and any other value, null included,
        // leaves the icon unselected.
        holder.binding.ivFollow.isSelected = t.isCollect == "T"
        holder.binding.tvCode.text = t.taxAddInfo(mContext, 13f, "LOT ${t.lotNo}")
        holder.binding.tvTitle.text = (t.authorCh() + t.itemNamePpch)
        holder.binding.tvMoney.text = (t.showUnit + " " + t.showPrice)
        // INVISIBLE, unlike GONE, keeps the price's space so the row layout does not shift.
        holder.binding.tvMoney.visibility = if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
        holder.binding.ivFollow.setOnLoginClickListener {
            // bindingAdapterPosition is read at tap time, so the index still matches after rows
            // above are inserted or removed.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
    }
}
