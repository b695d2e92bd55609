/*
 * Adapter for one level of the area dialog's lists. It shows each CityBean's itemText and marks
 * the row whose position equals index with a selected text state and a visible check icon.
 */
package com.jallerex.addrlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.databinding.ItemAreaSelectBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * One level (province, city or district) of the area dialog; the row at index is marked.
 */
class CityAdapter(mContext: Context, list: List<CityBean>) :
    BaseRecyclerAdapter<CityBean>(mContext, list) {

    /**
     * Starts at -1, which matches no position, so no row is marked until setIndex is called.
     */
    private var index = -1

    /** Marks the row at index, -1 for none; takes effect on the next setData/notify. */
    fun setIndex(index: Int) {
        this.index = index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAreaSelectBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: CityBean, position: Int) {
        (holder.binding as ItemAreaSelectBinding).apply {
            tvInfo.text = t.itemText
            tvInfo.isSelected = position == index
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout doesn't shift
            // as the mark moves.
            ivSelect.visibility = if (position == index) View.VISIBLE else View.INVISIBLE
        }
    }
}
