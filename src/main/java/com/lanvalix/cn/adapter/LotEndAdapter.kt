/*
 * Feeds a Banner with lots about to close, showing code, name, price and a countdown. A full bind
 * fills every field. A partial bind whose payload equals tvTime's view id rewrites only the
 * countdown text, and any other payload changes nothing.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanvalix.cn.bean.LotEndBean
import com.lanvalix.cn.databinding.ItemAuctionLotEndDownBinding
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.showPrice
import com.youth.banner.adapter.BannerAdapter

/**
 * 拍品底部Adapter
 * */
class LotEndAdapter(datas: MutableList<LotEndBean>) :
    BannerAdapter<LotEndBean,LotEndAdapter.ViewHolder>(datas) {

    /**
     * This is captured in onCreateHolder and used there for inflation.
     */
    private var mContext: Context? =null


    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, a full bind is done, which the banner library routes to onBindView.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            var bind = holder.binding as ItemAuctionLotEndDownBinding

            payloads.forEach {
                if (it == bind.tvTime.id) {
                   //倒计时
                    mDatas[getRealPosition(position)].closeSecondsTime?.let {
                        // setTime splits the seconds value into days, hours, minutes and seconds.
                        // Only hours, minutes and seconds are shown.
                        ToolUtils.setTime(it){days,hour,min,sec->
                            bind.tvTime.text="即将结拍 $hour:$min:$sec"
                        }
                    }
                }
            }
        }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext=parent.context
        return ViewHolder(ItemAuctionLotEndDownBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }

    override fun onBindView(holder: ViewHolder, data: LotEndBean, position: Int, size: Int) {
        var bind= holder.binding as ItemAuctionLotEndDownBinding
        bind.tvCode.text=data.lotNo
        bind.tvTitle.text=data.itemNamePpch
        bind.tvPrice.text=showPrice(data.nowPrice)
        data.closeSecondsTime?.let {
            ToolUtils.setTime(it){days,hour,min,sec->
                bind.tvTime.text="即将结拍 $hour:$min:$sec"
            }
        }

    }

    /**
     * This replaces the banner's whole data list through setDatas.
     */
    fun updateData(data: MutableList<LotEndBean>) {
        setDatas(data)
    }


    class ViewHolder(var binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
