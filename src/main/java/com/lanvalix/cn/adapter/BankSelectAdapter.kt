/*
 * Lists bank names as plain strings, one row per entry, inflating ItemBankSelectBinding for each
 * holder and writing the string into tvBank on bind.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.databinding.ItemBankSelectBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class BankSelectAdapter(mContext: Context, list: MutableList<String>) : BaseRecyclerAdapter<String>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapter.ViewHolder {
        val inflate = ItemBankSelectBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(inflate)
    }

    override fun convert(holder: BaseRecyclerAdapter.ViewHolder, t: String, position: Int) {
        val binding = holder.binding as ItemBankSelectBinding

        // Binding only sets the text, so a reused row shows exactly the string at its new
        // position.
        binding.tvBank.text = t
    }
}
