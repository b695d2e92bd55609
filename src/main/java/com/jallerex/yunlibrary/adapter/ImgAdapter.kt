/*
 * Displays a list of image paths without editing: each path is loaded into the item's image view
 * through GlideUtils, and a tap on the image reports its index to an optional callback.
 */
package com.jallerex.yunlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.databinding.ItemImgBinding
import com.jallerex.yunlibrary.tools.GlideUtils

class ImgAdapter constructor(mContext: Context, list: List<String>) :
    BaseRecyclerAdapter<String>(mContext, list) {
    /**
     * Stays null until setOnImageClickListener is called, and taps are ignored until then.
     */
    private var onImageClick: ((Int) -> Unit)? = null
    fun setOnImageClickListener(onImageClick: (Int) -> Unit) {
        this.onImageClick = onImageClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImgBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: String, position: Int) {
        val itemBinding = holder.binding as ItemImgBinding
        GlideUtils.setValue(mContext, t, itemBinding.ivPhoto)
        // ItemImgBinding also backs the deletable thumbnails in the add adapters, so the delete
        // control is hidden here.
        itemBinding.tvDel.visibility = View.GONE
        itemBinding.ivPhoto.setOnClickListener {
            onImageClick?.invoke(position)
        }
    }
}
