/*
 * Shows customer service contacts, one row per bean with its contact name and phone number as
 * plain text, and sets no click handling.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.databinding.ItemCustomerServiceBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class ServiceAdapter(
    mContext: Context,
    list: MutableList<ServiceBean>,
) : BaseRecyclerAdapter<ServiceBean>(mContext, list) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(ItemCustomerServiceBinding.inflate(LayoutInflater.from(mContext), parent, false))

    override fun convert(
        holder: ViewHolder,
        t: ServiceBean,
        position: Int
    ) {
        // The cast lets the next lines reach tvName and tvPhone, and a holder from another layout
        // would throw here.
        holder.binding as ItemCustomerServiceBinding
        holder.binding.tvName.text = t.contactName
        holder.binding.tvPhone.text = t.contactPhone
    }
}
