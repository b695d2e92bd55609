/*
 * Binds each deposit row by loading coverUrl into ivPhoto through GlideUtils and showing the
 * notice name beside the bond amount prefixed with "RMB".
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.databinding.ItemMySuretyBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

//我的保证金的适配器
class  MySuretyAdapter  constructor(mContext: Context, list: List<SuretyBean>):
    BaseRecyclerAdapter<SuretyBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMySuretyBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, t: SuretyBean, position: Int) {
        val binding = holder.binding as ItemMySuretyBinding

        GlideUtils.setValue(this.mContext,t.coverUrl,binding.ivPhoto)
        binding.apply {
            tvTitle.text = t.noticeName
            // The amount is formatted by showPrice, as in the other adapters, so amounts look the
            // same across the lists.
            tvPrice.text = "RMB "+t.bondMon.showPrice()
        }
    }

}
