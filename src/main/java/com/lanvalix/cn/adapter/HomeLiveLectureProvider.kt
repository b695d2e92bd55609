/*
 * Shows the home feed row of live lectures and news videos as a horizontal list, with a count and
 * a "more" link. Each bind builds a NewsLiveHomeAdapter over the bean's liveList, pads the list by
 * 18dp on each side, and stores the list in the shared field listNewsLive. Item clicks arrive with
 * a tag. "collect" toggles the favourite through HomePresenterV1 and redraws the item in the
 * presenter callback. "share" hands the item to AppToolUtils.share. Any other tag opens the
 * reservation, live or video screen chosen by articleStatus. Tapping tvLiveMore asks MainActivity
 * to switch to its live section.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.presenter.HomePresenterV1
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity

class HomeLiveLectureProvider(val mPresenter: HomePresenterV1,val activity: Activity) :
    BaseItemProvider<HomeBean?>() {

    init {
        // Registering the view id is what routes taps on tvLiveMore to onChildClick below.
        addChildClickViewIds(R.id.tvLiveMore)
    }

    /**
     * One field for every row this provider binds; click handlers read from it, so it holds the
     * list of the most recent non-empty bind.
     */
    private var listNewsLive = listOf<NewsBean>()

    override val layoutId: Int get() {
        return R.layout.home_new_live_item_view
    }

    override val itemViewType: Int get() {
        return 5
    }

    override fun convert(helper: BaseViewHolder, itemData: HomeBean?) {
        itemData?.run {
            val liveManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            //直播列表
            val recyclerNewsLive = helper.getView<RecyclerView>(R.id.recyclerNewsLive)
            recyclerNewsLive.layoutManager = liveManager
            val tvLiveMore = helper.getView<TextView>(R.id.tvLiveMore)

            // Elvis binds tighter than ==, so this is (size ?: 0) == 1: one item gives true, while
            // three items or a null list give false.
            val isSingle = itemData.liveList?.size ?: 0 == 1
            val newsLiveHomeAdapter =
                NewsLiveHomeAdapter(context, itemData.liveList!!, isSingle)

            val maxLength = 18
            // Converts 18dp to pixels, e.g. density 3.0 gives 54px; both branches below apply the
            // same padding, so isSingle only changes the adapter.
            val actualLength = activity.resources.displayMetrics.density * maxLength

            if (isSingle) {
                recyclerNewsLive
                    .setPadding(
                        actualLength.toInt(),
                        0,
                        actualLength.toInt(),
                        0
                    )
            } else {
                recyclerNewsLive
                    .setPadding(
                        actualLength.toInt(),
                        0,
                        actualLength.toInt(),
                        0
                    )
            }

            // With clipping off, items scroll through the side padding instead of being cut at its
            // edge.
            recyclerNewsLive.clipToPadding = false

            recyclerNewsLive.adapter = newsLiveHomeAdapter


            // For an empty list the field and the adapter data stay as they were, so the count
            // text shows the size of the last non-empty list bound, or 0 before any.
            if (!itemData.liveList.isNullOrEmpty()) {
                listNewsLive = itemData.liveList!!
                newsLiveHomeAdapter.setData(itemData.liveList!!, 0)
            }
            tvLiveMore.text = "全部" + listNewsLive.size + "场"
            newsLiveHomeAdapter.setOnItemClickListener { tag, mPosition ->
                if (tag == "collect") {
                    //收藏
                    if (listNewsLive[mPosition].isCollect == "T") {
                        //已收藏，执行移除
                        mPresenter.collectCancel(listNewsLive[mPosition].infoId.toString()) {
                            listNewsLive[mPosition].isCollect = "F"
                            newsLiveHomeAdapter.notifyItemChanged(mPosition)
                        }
                    } else {
                        //未收藏，执行添加
                        mPresenter.collectAdd(
                            listNewsLive[mPosition].infoId.toString(),
                            collectType = "zb"
                        ) {
                            listNewsLive[mPosition].isCollect = "T"
                            newsLiveHomeAdapter.notifyItemChanged(mPosition)
                        }
                    }

                } else if (tag == "share") {
                    //分享
                    val itemBean = listNewsLive[mPosition]

                    Log.v("ABC", "3@_@ sharedId====" + itemBean.infoId)
                    Log.v("ABC", "3@_@ shareUrl====" + itemBean.shareUrl)

                    Log.v("ABC", "3@_@ shareUrl====" + itemBean.shareUrl)
                    // Uses shareImg when it has text and falls back to articlePicUrl when it is
                    // null or blank; a null infoId is sent as an empty string.
                    AppToolUtils.share(
                        activity,
                        itemBean.shareUrl,
                        if (itemBean.shareImg.isNullOrBlank()) {
                            itemBean.articlePicUrl
                        } else {
                            itemBean.shareImg
                        },
                        itemBean.articleTitle,
                        "info",
                        itemBean.infoId ?: "",
                        "home"
                    )

                } else {
                    // articleStatus "1" opens the reservation screen, "2" opens the live screen,
                    // and any other value opens the video screen; the last two also pass
                    // articleNumId.
                    if (listNewsLive[mPosition].articleStatus == "1") {
                        // 预约
                        val intent =
                            Intent(activity, NewsLiveReservationActivity::class.java)
                        intent.putExtra("infoId", listNewsLive[mPosition].infoId)
                        activity.startActivity(intent)
                    } else if (listNewsLive[mPosition].articleStatus == "2") {
                        // 直播
                        val intent =
                            Intent(activity, NewsLiveDetailActivity::class.java)
                        intent.putExtra("infoId", listNewsLive[mPosition].infoId)
                        intent.putExtra("articleNumId", listNewsLive[mPosition].articleNumId)
                        activity.startActivity(intent)
                    } else {
                        // 视频
                        val intent =
                            Intent(activity, NewsVideoDetailActivity::class.java)
                        intent.putExtra("infoId", listNewsLive[mPosition].infoId)
                        intent.putExtra("articleNumId", listNewsLive[mPosition].articleNumId)
                        activity.startActivity(intent)
                    }
                }
            }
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
            R.id.tvLiveMore -> {
                (activity as MainActivity).setNewLive()
            }
        }
    }
}
