/*
 * Binds lots on the order detail screen: image, tax-tagged title, hammer price, and a commission
 * taken straight from the lot.
 */
package com.lanvalix.cn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemMyOrderDetailLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

@SuppressLint("SetTextI18n")
class MyOrderDetailLotAdapter(mContext: Context, list: MutableList<LotBean>) :
    BaseRecyclerAdapter<LotBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderDetailLotBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: LotBean, position: Int) {
        val binding = holder.binding as ItemMyOrderDetailLotBinding
        // GlideUtils.setValue loads itemYwPic into ivPhoto for each bind.
        GlideUtils.setValue(mContext, t.itemYwPic, binding.ivPhoto)
        binding.tvTitle.text = t.taxAddInfo(mContext, 14f, "LOT ${t.lotNo} | ${t.authorCh()}${t.itemNamePpch}")
        binding.tvPrices.text = "落槌价：RMB ${showPrice(t.windPrice)}"
        // The commission comes from the lot's specificCommPrice. MyOrderConfirmLotAdapter instead
        // computes it from buyFeeRatio, and here no percentage is shown, unlike MyOrderLotAdapter.
        binding.tvCommission.text = "佣金：RMB ${showPrice(t.specificCommPrice)}"
    }
}
