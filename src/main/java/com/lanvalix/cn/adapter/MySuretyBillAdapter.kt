/*
 * Binds each deposit bill row, showing its creation time and an amount and label chosen by method.
 * The methods "wx", "union" and "bank" are shown as payments in red with a payment-method label.
 * Every other method is shown in font1 with a green result label.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.databinding.ItemMySuretyBillBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.showPrice

//我的保证金账单的适配器
class  MySuretyBillAdapter  constructor(mContext: Context, list: List<SuretyBean.FlowBean>):
    BaseRecyclerAdapter<SuretyBean.FlowBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMySuretyBillBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, t: SuretyBean.FlowBean, position: Int) {
        val binding = holder.binding as ItemMySuretyBillBinding
        binding.apply {
            tvTime.text = t.createTime
            // The grouping depends on exact strings. Null, or any method not listed, including new
            // ones, lands in the else branch and reads as a refund unless it is "compete".
            when (t.method) {
                "wx", "union", "bank" -> {
                    tvPrice.text = "RMB " + t.money.showPrice()
                    tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.red))
                    // The inner else cannot be reached because the outer branch already limits
                    // method to these three values. It is there because a when used as an
                    // expression must cover every case.
                    tvPayType.text = when (t.method){
                        "wx" -> "微信支付"
                        "union" -> "银联支付"
                        "bank" -> "线下汇款"
                        else -> ""
                    }
                    tvPayType.setTextColor(ContextCompat.getColor(mContext,R.color.font1))
                }
                else -> {
                    // Only "compete" rows drop the refund prefix; every other method in this
                    // branch gets it.
                    tvPrice.text = if (t.method == "compete") {
                        ""
                    }else{
                        "退回金额 "
                    } + "RMB " + t.money.showPrice()
                    tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.font1))

                    // "compete" is shown as a settlement deduction, and all remaining methods are
                    // shown as a successful refund.
                    tvPayType.text = if (t.method == "compete"){
                        "结算抵扣"
                    }else{
                        "退款成功"
                    }
                    tvPayType.setTextColor(ContextCompat.getColor(mContext,R.color.green))
                }
            }
        }
    }

}
