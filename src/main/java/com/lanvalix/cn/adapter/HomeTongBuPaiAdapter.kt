/*
 * Binds each auction to one home row: the type and name labels, a "全部N场" link that starts
 * AuctionDetailActivity with the notice id as "infoId", and a horizontal RecyclerView of its
 * sessions driven by HomeTongBuPaiSubAdapter. Every session is stamped with the auction's
 * auctionTypeTwo before the sub adapter is built, so the nested list depends on convert doing that
 * step first.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.ItemHomeTongbupaiBinding
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * 首页-拍卖会楼层: one row per auction (notice) with its sessions in a horizontal list
 * (HomeTongBuPaiSubAdapter). "全部N场" opens the auction.
 */
class HomeTongBuPaiAdapter(val activity: Activity, list: List<AuctionBean>) :
    BaseRecyclerAdapter<AuctionBean>(activity, list) {

    /**
     * There is a single view type: every holder wraps ItemHomeTongbupaiBinding, which convert
     * relies on when it casts holder.binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHomeTongbupaiBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun convert(holder: ViewHolder, t: AuctionBean, position: Int) {
        val binding = holder.binding as ItemHomeTongbupaiBinding
        binding.tvSynLive.text = t.auctionTypeStr
        binding.tvLiveAuction.text = t.noticeName
        // For a sessionCount of 5 the link reads "全部5场".
        binding.tvSuiXinMore.text = "全部" + t.sessionCount + "场"
        CommonUtils.expendArea(binding.tvSuiXinMore)
        binding.tvSuiXinMore.setOnClickListener {
            activity.startActivity(Intent(activity, AuctionDetailActivity::class.java).putExtra("infoId", t.noticeId))
        }
        // The sessions carry no type of their own; the sub adapter reads the auction's type.
        val sessions = t.sessionList.orEmpty()
        // This writes into the session objects themselves, so the value stays on t.sessionList
        // after the row is bound.
        sessions.forEach { it.auctionTypeTwo = t.auctionTypeTwo }
        // A fresh layout manager and sub adapter are set on every bind, so a recycled row never
        // shows the previous auction's sessions.
        binding.rvSubTongBuPai.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubTongBuPai.adapter = HomeTongBuPaiSubAdapter(activity, sessions)
    }
}
