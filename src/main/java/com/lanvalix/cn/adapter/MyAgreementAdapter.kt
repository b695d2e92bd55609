/*
 * Lists AgreementBean records as plain rows from ItemMyAgmentBinding, binding only the article
 * title, with no click wiring in this adapter.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.AgreementBean
import com.lanvalix.cn.databinding.ItemMyAgmentBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class MyAgreementAdapter(mContext: Context, list:MutableList<AgreementBean>): BaseRecyclerAdapter<AgreementBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyAgmentBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, item: AgreementBean, position: Int) {
        val binding=holder.binding as ItemMyAgmentBinding
        // A null articleTitle leaves the text view empty rather than failing.
        binding.tvTitle.text=item.articleTitle
    }
}
