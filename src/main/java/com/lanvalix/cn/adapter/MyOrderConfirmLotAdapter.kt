/*
 * Binds lot rows for order confirmation: image, tax-tagged title, hammer price, and a commission
 * computed here from buyFeeRatio rather than read from the lot.
 */
package com.lanvalix.cn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemMyOrderConfirmLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

@SuppressLint("SetTextI18n")
class MyOrderConfirmLotAdapter(mContext: Context, list: List<LotBean>) :
    BaseRecyclerAdapter<LotBean>(mContext, list) {
    /**
     * Percentage applied to each lot's hammer price, read on every bind, so set it before binding.
     * For example, windPrice 20000 with ratio 15 gives 20000 * 15 / 100 = 3000.
     */
    var buyFeeRatio = 1.0
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderConfirmLotBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: LotBean, position: Int) {
        val binding = holder.binding as ItemMyOrderConfirmLotBinding
        GlideUtils.setValue(mContext, t.itemYwPic, binding.ivPhoto)
        // taxAddInfo receives the context, a 14f size and the composed "LOT <no> | author + name"
        // string, and its result becomes the title text.
        binding.tvTitle.text = t.taxAddInfo(mContext, 14f, "LOT ${t.lotNo} | ${t.authorCh()}${t.itemNamePpch}")
        // A null windPrice goes to showPrice unchanged here, while the commission line below
        // substitutes 0.0, so its commission shows as 0.
        binding.tvPrices.text = "RMB ${showPrice(t.windPrice)}"
        //佣金
        binding.tvCommission.text = "佣金：RMB ${showPrice((t.windPrice ?: 0.0) * buyFeeRatio / 100)}"
    }
}
