/*
 * Binds each remittance row: the formatted payment amount, a title built from three fields joined
 * by "-", the time, and an audit-status label whose text and colour come from remAuditStatus.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvalix.cn.bean.RemitBean
import com.lanvalix.cn.databinding.ItemMyRemitBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.showPrice

//我的汇款的适配器
class  MyRemitAdapter  constructor(mContext: Context, list: List<RemitBean>):
    BaseRecyclerAdapter<RemitBean>(mContext, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyRemitBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, t: RemitBean, position: Int) {
        val binding = holder.binding as ItemMyRemitBinding
        binding.apply {
            tvPrice.text = "RMB "+t.payMon.showPrice()
            tvTitle.text = t.busiTypeName()+"-"+t.noticeName+"-"+t.typeInfo()

            // Only "Z" and "T" have their own labels and colours. Any other value, including null,
            // falls into the failure label, so a new status code would show as failed.
            when (t.remAuditStatus) {
                "Z" -> {
                    tvState.text = "审核中"
                    tvState.setTextColor(Color.parseColor("#FFEC5500"))
                }
                "T" -> {
                    tvState.text = "审核成功"
                    tvState.setTextColor(Color.parseColor("#FF38BFDA"))
                }
                else -> {
                    tvState.text = "审核失败"
                    tvState.setTextColor(Color.parseColor("#FFA62119"))
                }
            }
            tvTime.text = t.remTime
        }
    }

}
