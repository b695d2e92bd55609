/*
 * Fills each row's pdfIv image view with one bitmap from the list; clicks and list changes are
 * left to the base adapter.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.databinding.ItemPdfBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class PdfViewAdapter(
    mContext: Context,
    list: MutableList<Bitmap>,
) : BaseRecyclerAdapter<Bitmap>(mContext, list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(ItemPdfBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun convert(
        holder: ViewHolder,
        t: Bitmap,
        position: Int
    ) {
        // The bare cast smart-casts the binding so pdfIv can be reached, and it throws if a holder
        // came from a different layout.
        holder.binding as ItemPdfBinding
        holder.binding.pdfIv.setImageBitmap(t)
    }
}
