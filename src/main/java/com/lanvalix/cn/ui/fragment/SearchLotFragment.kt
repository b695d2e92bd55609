/*
 * Shows searched lots in a two-column staggered grid, querying `searchLot` with `itemNamePpch` and
 * the page `p`. A tap on "collect" toggles the collect through the presenter, and
 * `getCollectSuccess` then writes the new status back to the row recorded in `index`. Any other
 * tap opens one of two detail screens, chosen by the lot's `auctionTypeTwo`.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvalix.cn.adapter.SearchLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.SearchLotPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum

class SearchLotFragment : BaseListFragment<SearchLotFragment, SearchLotPresenter, LotBean>() {

    private var index = 0
    var itemNamePpch = ""

    override fun initPresenter() = SearchLotPresenter()

    /**
     * Besides building the layout manager, this sets up `recycler` itself: 10dp horizontal
     * padding, fixed size and no item animator, so `notifyItemChanged` redraws a row without a
     * change animation.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycler.run {
            setPadding(setDpNum(10f), 0, setDpNum(10f), 0)
            setHasFixedSize(true)
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The method fills one entry per span, so the two-slot array matches the two
                    // columns.
                    val firstItem: IntArray =
                        layoutManager.findFirstCompletelyVisibleItemPositions(IntArray(2))
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // When scrolling stops with position 1 as the first fully visible item in
                        // either column, `invalidateSpanAssignments` drops the cached span
                        // assignments and requests a new layout, so the columns are placed again.
                        if (firstItem[0] == 1 || firstItem[1] == 1) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            })

        }
        return layoutManager
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> = SearchLotAdapter(requireContext(), list1)

    override fun initData() {
        super.initData()
        mPresenter?.searchLot(itemNamePpch,p)
    }

    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()

        mAdapter?.run {
            setOnItemClickListener { t, i ->
                index = i
                if (t == "collect") {
                    if (!isRequest) {
                        // "T" cancels the collect; any other value adds it.
                        if (list1[i].isCollect == "T") {
                            mPresenter?.collectCancel(list1[i].infoId.toString())
                        } else {
                            mPresenter?.collectAdd(list1[i].infoId.toString())
                        }
                    }
                } else {
                    list1[i].run {
                        // Inside `apply`, `this` is the Bundle, so `this@run` is needed to reach
                        // the lot.
                        Bundle().apply {
                            putString("infoId", this@run.infoId)
                            // "A2" opens `SuiXinLotDetailActivity`; any other value, null
                            // included, opens `AuctionLotDetailActivity`. Both receive only
                            // `infoId`.
                            if (this@run.auctionTypeTwo == "A2") {
                                toActivity(SuiXinLotDetailActivity::class.java, this)
                            } else {
                                toActivity(AuctionLotDetailActivity::class.java, this)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Updates the row tapped last, so it assumes `index` has not changed since the collect request
     * was sent.
     */
    fun getCollectSuccess(status: String) {
        list1[index].isCollect = status
        mAdapter?.notifyItemChanged(index)
    }
}
