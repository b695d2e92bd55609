/*
 * Binds each LogisticsIngBean to a logistics row showing the prefixed express number, the tracking
 * text and a status label.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.databinding.ItemLogisticsBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * 物流adapter
 * */
class LogisticsAdapter(mContext: Context, list: MutableList<LogisticsIngBean>) :  BaseRecyclerAdapter<LogisticsIngBean>(mContext, list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLogisticsBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, t: LogisticsIngBean, position: Int) {
        val bind = holder.binding as ItemLogisticsBinding
        bind.tvLogisticsCode.text="物流订单号："+t.expressNo
        bind.tvInfo.text=t.context
        // The status label comes from the bean's own statusInfo(), not from raw fields.
        bind.tvState.text=t.statusInfo()
    }
}
