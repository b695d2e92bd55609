/*
 * Lists auctions that match `noticeName`, loading page `p` through `searchAuction`. Set
 * `noticeName` before calling `refreshData`, which resets to page 1. Tapping a row opens the
 * auction detail with that row's `infoId`.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import com.lanvalix.cn.adapter.SearchAuctionAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.presenter.SearchAuctionPresenter
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class SearchAuctionFragment :
    BaseListFragment<SearchAuctionFragment, SearchAuctionPresenter, AuctionBean>() {

    var noticeName = ""

    override fun initPresenter() = SearchAuctionPresenter()

    override fun getAdapter(): BaseRecyclerAdapter<AuctionBean> = SearchAuctionAdapter(requireContext(), list1)

    override fun initData() {
        super.initData()
        mPresenter?.searchAuction(noticeName, p)
    }

    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        // This lambda's `p` is the row position and shadows the paging field.
        mAdapter?.setOnItemClickListener { _, p: Int ->
            val bundle = Bundle().apply {
                putString("infoId", list1[p].infoId)
            }
            toActivity(AuctionDetailActivity::class.java, bundle)
        }
    }

}
