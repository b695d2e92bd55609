/*
 * Lists image paths with the ItemImgDetailShowBinding layout and opens a viewer on tap. Each path
 * is loaded through GlideUtils.setValue. A tap passes its index and the whole mDatas list to
 * GlideUtils.showPhoto, so the viewer starts at that image.
 */
package com.jallerex.yunlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.databinding.ItemImgDetailShowBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.GlideUtils

class ImgDetailShowAdapter constructor(
    mContext: Context, list: List<String>
) :
    BaseRecyclerAdapter<String>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemImgDetailShowBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    override fun convert(holder: ViewHolder, t: String, position: Int) {
        val itemBinding = holder.binding as ItemImgDetailShowBinding
        GlideUtils.setValue(mContext, t, itemBinding.ivPhoto)
        itemBinding.ivPhoto.setOnClickListener {
            // The adapter's context must be a PermissionActivity. Any other context makes this
            // cast throw a ClassCastException when an image is tapped.
            GlideUtils.showPhoto(mContext as PermissionActivity, position, mDatas)
        }
    }
}
