/*
 * Shows the home feed row of ongoing live auction sessions as a nested list, where tapping a
 * session opens the matching detail screen. Each time the row is bound, a fresh
 * AuctionLiveHomeAdapter is built and fed the bean's onGoing list. Its click lambda reads the same
 * list through a captured local variable. After intoLogin returns true, the click picks a branch
 * from the session's liveStatus and auctionTypeTwo, then starts an activity carrying the
 * sessionId.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.AuctionLotDetailLiveActivity
import com.lanvalix.cn.ui.AuctionLotDetailSyncActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.intoLogin

/**
 * Item provider for the multi-type home adapter; the activity passed in is the one used to start
 * the auction detail screens.
 */
class HomeLiveAuctionProvider(var activity: Activity) : BaseItemProvider<HomeBean?>() {
    override val layoutId: Int get() {
        return R.layout.home_live_auction_view
    }

    override val itemViewType: Int get() {
        // Must equal the view type the home adapter gives the HomeBean items meant for this row.
        return 2
    }

    override fun convert(helper: BaseViewHolder, itemData: HomeBean?) {
        itemData?.run {
            // The lambda below captures this variable, not a copy, so reassigning it at bind time
            // makes position p in a click index the same onGoing list the adapter displays.
            var listAuctionLive = listOf<SpecialBean>()
            val liveLiveAdapter =
                AuctionLiveHomeAdapter(context, listOf<SpecialBean>()) { position ->
                    if (intoLogin()) {
                        // Branch order matters: a session with liveStatus "3" only shows the toast
                        // even when its auctionTypeTwo is "B1".
                        when {
                            //直播暂停
                            listAuctionLive[position].liveStatus == "3" -> {
                                ToastUtil.showToast("直播暂停中，请稍候……")
                            }
                            // "B1" sessions go to the sync detail screen; every other non-paused
                            // session goes to the live detail screen.
                            listAuctionLive[position].auctionTypeTwo == "B1" -> {
                                //视频同步直播
                                val intent = Intent(
                                    activity,
                                    AuctionLotDetailSyncActivity::class.java
                                )
                                intent.putExtra("sessionId", listAuctionLive[position].sessionId)
                                activity.startActivity(intent)
                            }
                            else -> {
                                //直播拍卖
                                val intent = Intent(
                                    activity,
                                    AuctionLotDetailLiveActivity::class.java
                                )
                                intent.putExtra("sessionId", listAuctionLive[position].sessionId)
                                activity.startActivity(intent)
                            }
                        }

                    }
                }

            helper.getView<RecyclerView>(R.id.recyclerAuctionLive)
                .run {
                    adapter = liveLiveAdapter.apply {
                        // onGoing!! throws a NullPointerException when the bean has no ongoing
                        // list, so this row needs a non-null list.
                        listAuctionLive = onGoing!!
                        setData(onGoing!!, 0)
                    }
                }

            // Shows the size of the same onGoing list handed to the adapter, e.g. 4 sessions gives
            // " (共4场）".
            helper.setText(R.id.tvLiveNum, " (共${itemData.onGoing?.size}场）")
        }

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeBean?,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
        }
    }
}
