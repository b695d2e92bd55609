/*
 * Binds a list of ImgName items into RecyclerView rows, each showing a drawable and a title.
 * onCreateViewHolder inflates an ItemFunBinding row without attaching it to the parent, and
 * convert fills that row for one item. imgSize is read on every bind, so a change applies only to
 * rows bound after it.
 */
package com.jallerex.yunlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.databinding.ItemFunBinding
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize
import com.jallerex.yunlibrary.utils.ImgName

/**
 *
 * FunAdapter
 */
open class FunAdapter(mContext: Context, list: List<ImgName>) :
    BaseRecyclerAdapter<ImgName>(
        mContext, list
    ) {

    /**
     * Icon edge length in dp, used for both width and height so the icon is always square.
     */
    var imgSize = 45f


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemFunBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun convert(holder: ViewHolder, t: ImgName, position: Int) {
        (holder.binding as ItemFunBinding).apply {


            // Converts dp to pixels at bind time, so the pixel size follows the current display
            // density.
            val pxSize = imgSize.setDpNum()
            ivPhoto.setSize(pxSize, pxSize)
            // t.id is used directly as a drawable resource id.
            ivPhoto.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    t.id
                )
            )
            tvTitle.text = t.title
        }
    }


}
