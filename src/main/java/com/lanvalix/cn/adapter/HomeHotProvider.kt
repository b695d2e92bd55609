/*
 * Binds the home screen's hot-auction block: a card stack of auction sessions (notices) and, below
 * it, a card stack of the lots in the selected session. Each convert call rebuilds both
 * ViewPagers. A page-change listener on the session pager swaps the lot pager's data through
 * setLot. The local listLot, which the initial fill and the listener both overwrite, is what the
 * lot click handler indexes into, so collect, share and detail clicks use the list last handed to
 * setLot.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.HomePresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.view.stackcardview.StackCardPageTransformer
import com.jallerex.yunlibrary.tools.setDpNum

/**
 * Item provider for the multi-type adapter. mPresenter runs the collect and uncollect calls, and
 * activity is used to share and to start detail screens.
 */
class HomeHotProvider(val mPresenter: HomePresenter, var activity: Activity) : BaseItemProvider<HomeBean?>() {
    override val layoutId: Int get() {
        return R.layout.home_hot_view
    }

    override fun convert(helper: BaseViewHolder, item: HomeBean?) {
        // Captured by both the page listener and the lot click lambda. Reassigning it keeps click
        // positions aligned with the lots currently shown.
        var listLot = ArrayList<LotBean>()
        if (item != null) {

            val adapterLot = HomeLotAdapter(context)
            val vpHomeAuction = helper.getView<ViewPager>(R.id.vpHomeAuction)
            val vpHomeLot = helper.getView<ViewPager>(R.id.vpHomeLot)
            val tvHotNum = helper.getView<TextView>(R.id.tvHotNum)//热拍专场数
            vpHomeAuction.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    item.notice?.let { list ->
                        if (list.isNullOrEmpty()) {
                            return
                        }
                        // The position is reduced modulo the session count, e.g. page 7 with 3
                        // sessions selects session 1.
                        val p = position % list.size
                        list[p].itemList?.let { list2 ->
                            if (list2.isNullOrEmpty()) {
                                // A non-local return out of onPageSelected, so a session without
                                // lots leaves the previous lots on screen.
                                return
                            }
                            listLot = list2
                            if (listLot?.isNullOrEmpty() == false) {
                                setLot(listLot!!, vpHomeLot, adapterLot)
                            }

                        }
                    }
                }
            })
            vpHomeAuction.removeAllViews()
            // The session stack uses view type 2 with up to three cards visible and larger dp
            // offsets than the lot stack built in setLot.
            val transformer = StackCardPageTransformer.getBuild().setViewType(2).setTranslationOffset(setDpNum(80f))
                .setScaleOffset(setDpNum(125f)).setAlphaOffset(0.8f).setMaxShowPage(3).create(vpHomeAuction)
            vpHomeAuction.setPageTransformer(true, transformer)
            val adapterAuction = HomeAuctionAdapter(context)
            vpHomeAuction.adapter = adapterAuction

            // Fills the lot pager from the first session up front, because ViewPager does not call
            // onPageSelected for the initial page when an adapter is set.
            item.notice?.let { it1 ->
                if (item.notice.isNullOrEmpty()) {
                    return@let
                }
                adapterAuction.setData(it1)
                if (!it1[0].itemList.isNullOrEmpty()) {
                    listLot = it1[0].itemList!!
                    setLot(listLot!!, vpHomeLot, adapterLot)
                }
                // Shows the session count, e.g. 4 sessions gives "（4场）".
                tvHotNum.text = "（${it1.size}场）"
            }
            // The first argument is a string tag: "collect" toggles collection, "share" shares,
            // and any other value opens the lot detail.
            adapterLot.setOnItemClickListener { any, view, position ->
                if (any == "collect") {
                    // "T" marks a collected lot. The callbacks flip isCollect and the view's
                    // selected state only once the presenter call completes.
                    if (listLot != null && listLot!![position].isCollect == "T") {//取消
                        mPresenter?.collectCancel(listLot!![position].infoId.toString()) {
                            listLot!![position].isCollect = "F"
                            view.isSelected = false
                        }
                    } else {//添加
                        mPresenter?.collectAdd(listLot!![position].infoId.toString(), "item") {
                            listLot!![position].isCollect = "T"
                            view.isSelected = true
                        }
                    }
                } else if (any == "share") {
                    //分享
                    val bean = listLot!![position]
                    // infoId is turned into text by string concatenation before being passed to
                    // the share call.
                    val id="" + bean.infoId
                    Log.v("ABC", "2@_@ sharedId====" + id)
                    Log.v("ABC", "2@_@ shareUrl====" + bean.shareUrl)
                    Log.v("ABC", "2@_@ shareUrl====" + bean.shareUrl)
                    AppToolUtils.share(
                        activity,
                        bean.shareUrl,  //分享的链接
                        bean.shareImg,  //分享的封面图
                        bean.itemNamePpch,  //分享的标题
                        "item",  //分享后传递用
                        id,  //分享的id
                        "home"  //分享后传递用
                    )
                } else {
                    val intent = Intent(activity, AuctionLotDetailActivity::class.java)
                    intent.putExtra("infoId", listLot!![position].infoId)
                    activity.startActivity(intent)
                }

            }
            // Session clicks use the position as a direct index into notice. "share" shares the
            // notice as type "notice", and any other tag opens the session detail.
            adapterAuction.setOnItemClickListener { any, position ->
                item.notice!!.let { noticeList ->
                    if (!noticeList.isNullOrEmpty()) {
                        if (any == "share") {
                            Log.v("ABC", "========分享1==========")
                            val bean = noticeList[position]
                            val id="" + bean.infoId
                            Log.v("ABC", "")
                            Log.v("ABC", "========分享1======it.shareUrl====" + bean.shareUrl)
                            Log.v("ABC", "========分享1======it.shareImg====" + bean.shareImg)
                            // Sets the shared static flag to "home" before sharing, alongside the
                            // "home" argument passed to share.
                            MyStaticCl.FLAG = "home"
                            Log.v("ABC", "1@_@ sharedId====" + id)
                            Log.v("ABC", "1@_@ shareUrl====" + bean.shareUrl)
                            Log.v("ABC", "1@_@ shareUrl====" + bean.shareUrl)
                            AppToolUtils.share(
                                activity,
                                bean.shareUrl,
                                bean.shareImg,
                                bean.noticeName,
                                "notice",
                                id,
                                "home"
                            )
                        } else {
                            val intent = Intent(activity, AuctionDetailActivity::class.java)
                            intent.putExtra("infoId", noticeList[position].infoId)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }


    /**
     * Ignores empty lists. Otherwise it clears the pager, installs a view-type-1 stack transformer
     * with smaller offsets, reattaches the same adapter and gives it the new list.
     */
    private fun setLot(listLot: ArrayList<LotBean>, vpHomeLot: ViewPager, adapterLot: HomeLotAdapter) {
        if (listLot.isEmpty()) {
            return
        }
        vpHomeLot.removeAllViews()
        vpHomeLot.setPageTransformer(
            true,
            StackCardPageTransformer.getBuild().setViewType(1).setTranslationOffset(setDpNum(30f))
                .setScaleOffset(setDpNum(40f)).setAlphaOffset(0.8f).setMaxShowPage(3).create(vpHomeLot)
        )
        vpHomeLot.adapter = adapterLot
        adapterLot.setData(listLot)

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {

        }
    }

    /**
     * HomeBean items whose type resolves to 3 in the multi-type adapter are bound by this
     * provider.
     */
    override val itemViewType: Int get() {
        return 3
    }
}
