/*
 * Lists FileBean records as plain rows from ItemMyDownloadBinding, binding only each record's
 * article title, with no click wiring in this adapter.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.FileBean
import com.lanvalix.cn.databinding.ItemMyDownloadBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MyDownloadFileAdapter(mContext: Context,list: MutableList<FileBean>): BaseRecyclerAdapter<FileBean>(mContext,list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyDownloadBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, item: FileBean, position: Int) {
       val binding= holder.binding as ItemMyDownloadBinding
        // Only this one text view is written per row, so a recycled holder carries no other
        // per-item state from its previous record.
        binding.tvTitle.text=item.articleTitle
    }
}
