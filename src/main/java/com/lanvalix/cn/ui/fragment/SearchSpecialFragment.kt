/*
 * Lists auction sessions found for sessionName and routes each row tap by the type string the
 * adapter reports. The tapped position is kept in index, so getCollectSuccess can later set
 * isCollect on that row and redraw only it. refreshData resets the page to 1 before reloading.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle

import com.lanvalix.cn.adapter.AuctionSpecialAdapter
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.presenter.SearchSpecialPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * description: 搜索专场
 */
class SearchSpecialFragment:BaseListFragment<SearchSpecialFragment,SearchSpecialPresenter,SpecialBean>() {

    /**
     * Position of the row tapped while no collect request was in flight, read again by
     * getCollectSuccess so the collect result updates the row that sent it.
     */
    private var index=0
    /**
     * Search term sent with every page request. Set it before calling refreshData so the first
     * page matches it.
     */
    var sessionName=""

    override fun initPresenter(): SearchSpecialPresenter {
        return SearchSpecialPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<SpecialBean> {
        return AuctionSpecialAdapter(requireContext(), list1)
    }

    override fun initData() {
        super.initData()
        // Passes the current page p, so this one call serves both the first load and later pages.
        mPresenter?.searchSpecial(sessionName,p)
    }

    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        mAdapter?.setOnItemClickListener { type, position ->
            if (!isRequest) index = position
            // Collect taps are ignored while isRequest is set, so a second tap cannot start
            // another request or move index before the first answer arrives.
            if (type == "collect") {  // 心形图标(收藏)
                if (!isRequest) {
                    // Only the exact value "T" counts as collected. Any other value, null
                    // included, sends an add request.
                    if (list1[position].isCollect == "T") { // 已收藏,走取消收藏的接口
                        mPresenter?.collectCancel(list1[position].infoId.toString())
                    } else {
                        mPresenter?.collectAdd(list1[position].infoId.toString())
                    }
                }

            } else {
                // The share image falls back to coverUrl when shareImg is null or blank.
                if (type == "share") {
                    // 分享
                    AppToolUtils.share(requireActivity(), list1[position].shareUrl, if (list1[position].shareImg.isNullOrBlank()) list1[position].coverUrl else list1[position].shareImg,list1[position].sessionName,"item",list1[position].infoId.toString(),"searchspecial")
                } else {
                    // 点击整条列表按钮
                    val bundle = Bundle()
                    bundle.putString("infoId", list1[position].infoId)

                    // Only an auctionTypeTwo of "A2" opens the SuiXin detail screen. Every other
                    // value, null too, opens the on-site auction detail screen.
                    if (list1[position].auctionTypeTwo == "A2") {
                        // 随心竞商品列表
                        toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
                    } else {
                        // 现场竞商品列表
                        toActivity(AuctionSpecialDetailActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * Updates the row at index only: the row whose collect request this answers.
     */
    fun getCollectSuccess(status: String) {
        list1[index].isCollect = status
        mAdapter?.notifyItemChanged(index)
    }
}
