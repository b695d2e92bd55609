/*
 * RecyclerView adapter that binds address rows through view binding and reports taps to the base
 * adapter's item click listener. Each row shows the consignee, the phone and the full address text
 * with detail, plus a checkbox icon for the default address.
 */
package com.jallerex.addrlibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.addrlibrary.databinding.ItemAddrBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * Address list rows. Besides the row click ("all"), the listener gets "default", "edit" or "del"
 * with the row position.
 */
class AddrAdapter(mContext: Context, list: List<AddrBean>) :
    BaseRecyclerAdapter<AddrBean>(mContext, list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAddrBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder always wraps an ItemAddrBinding.
     */
    override fun convert(holder: ViewHolder, t: AddrBean, position: Int) {
        (holder.binding as ItemAddrBinding).apply {
            tvName.text = t.consignee
            tvMobile.text = t.phone
            tvAddr.text = t.addrInfo(true)
            ivDefault.setImageResource(
                if (t.isDefault == 1) android.R.drawable.checkbox_on_background
                else android.R.drawable.checkbox_off_background
            )
            // The position is read when the row is tapped, not when it is bound, so it stays
            // correct after rows are inserted or removed without a rebind.
            llDefault.setOnClickListener { mOnItemClickListener.invoke("default", holder.bindingAdapterPosition) }
            tvEdit.setOnClickListener { mOnItemClickListener.invoke("edit", holder.bindingAdapterPosition) }
            tvDel.setOnClickListener { mOnItemClickListener.invoke("del", holder.bindingAdapterPosition) }
        }
    }
}
