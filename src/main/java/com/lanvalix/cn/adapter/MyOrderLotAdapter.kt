/*
 * Binds the lots nested inside each MyOrderAdapter row. Besides price and commission, it picks a
 * dimmed look and a hint label from sbmBuyerStatus and buyerPayEndTime, checked in a fixed order.
 */
package com.lanvalix.cn.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemMyOrderLotBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

@SuppressLint("SetTextI18n")
class MyOrderLotAdapter(mContext: Context, list: List<LotBean>) :
    BaseRecyclerAdapter<LotBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrderLotBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun convert(holder: ViewHolder, t: LotBean, position: Int) {
        val binding = holder.binding as ItemMyOrderLotBinding
        GlideUtils.setValue(mContext, t.itemYwPic, binding.ivPhoto)
        binding.tvTitle.text = t.taxAddInfo(mContext, 14f, "LOT ${t.lotNo} | ${t.authorCh()}${t.itemNamePpch}")
        binding.tvPrices.text = "RMB ${showPrice(t.windPrice)}"
        // Both the percentage and the amount come from the lot as they are, and nothing is
        // computed here.
        binding.tvCommission.text = "佣金 ${t.commPriceProportion}% ：RMB ${showPrice(t.specificCommPrice)}"
        // 2 已结算，11 汇款审核中，12 支付中；付款截止时间为负表示已违约

        if (t.sbmBuyerStatus == "2") {
            // This check runs first, so status "2" shows "已结算" even when the deadline is negative.
            binding.clLayout.alpha = 0.6f
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.text = "已结算"
        } else if ((t.buyerPayEndTime ?: 0L) < 0L) {
            // A null buyerPayEndTime counts as 0, which is not negative, so it never marks a lot
            // as defaulted.
            binding.clLayout.alpha = 0.6f
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.text = "已违约"
        } else if (t.sbmBuyerStatus != "0" && t.sbmBuyerStatus != "11" && t.sbmBuyerStatus != "12") {
            // Every branch sets both alpha and hint visibility. A recycled view that last showed a
            // dimmed lot is therefore reset to full opacity here.
            binding.clLayout.alpha = 1f
            binding.tvHint.visibility = View.INVISIBLE
        } else {
            binding.clLayout.alpha = 0.6f
            // Only statuses "0", "11" and "12" reach this branch. "11" shows "汇款审核中", while "12"
            // and "0" both fall to "支付中". For example, status "0" takes the else arm.
            binding.tvHint.visibility = View.VISIBLE
            when {
                t.sbmBuyerStatus == "11" -> binding.tvHint.text = "汇款审核中"
                t.sbmBuyerStatus == "12" -> binding.tvHint.text = "支付中"
                else -> binding.tvHint.text = "支付中"
            }
        }
    }

}
