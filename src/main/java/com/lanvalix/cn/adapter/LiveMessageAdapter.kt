/*
 * Shows live-room messages as a list, one row per LiveMessageBean, with the sender's showName
 * above its info text.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalix.cn.bean.LiveMessageBean
import com.lanvalix.cn.databinding.ItemLiveMessageBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class LiveMessageAdapter(mContext: Context, list: MutableList<LiveMessageBean>) :  BaseRecyclerAdapter<LiveMessageBean>(mContext, list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLiveMessageBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun convert(holder: ViewHolder, t: LiveMessageBean, position: Int) {
        // The cast holds because onCreateViewHolder always builds holders from
        // ItemLiveMessageBinding.
        val bind = holder.binding as ItemLiveMessageBinding
        bind.tvName.text=t.showName
        bind.tvInfo.text=t.info
    }
}
