/*
 * Shows a list of strings as ItemFunVerticalBinding rows. The row whose text equals selectInfo is
 * marked selected, every title gets colorResId, and the divider under the last row is hidden.
 */
package com.jallerex.yunlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.databinding.ItemFunVerticalBinding

open class FunVerticalAdapter(mContext: Context, list: List<String>) :
    BaseRecyclerAdapter<String>(
        mContext, list
    ) {


    /**
     * Compared by string equality, so every duplicate of the chosen text is selected, and the
     * empty default selects only empty entries.
     */
    var selectInfo = ""
    /**
     * Resource id resolved through ContextCompat on each bind, so the same colour applies to all
     * rows.
     */
    var colorResId = R.color.blue

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemFunVerticalBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun convert(holder: ViewHolder, t: String, position: Int) {
        (holder.binding as ItemFunVerticalBinding).apply {

            tvTitle.text = t
            tvTitle.isSelected = t == selectInfo
            tvTitle.setTextColor(
                ContextCompat.getColor(mContext, colorResId)
            )

            // Example: with 3 items, position 2 hides viewXian and positions 0 and 1 show it.
            viewXian.visibility = if (position == mDatas.size - 1) View.GONE else View.VISIBLE
        }
    }
}
