/*
 * Shows all SuiXin lots in a two-column staggered grid with pull-to-refresh turned off. Pages are
 * loaded through the presenter, and a tapped lot opens the lot detail screen with its lotNo and
 * infoId. getLayoutManager builds the grid and attaches a scroll listener to recycler, then
 * initView sizes and pads that list. refreshData restarts at page 1.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanvalix.cn.adapter.SuiXinLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.SuiXinLotPresenter
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

/**
 * description: 随心竞 - 所有拍品
 */
class SuiXinLotFragment:BaseListFragment<SuiXinLotFragment,SuiXinLotPresenter,LotBean>() {

    override fun initPresenter(): SuiXinLotPresenter {
        return SuiXinLotPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return SuiXinLotAdapter(requireContext(), list1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager
        {
            // Two spans, so findFirstCompletelyVisibleItemPositions below fills one array entry
            // per column.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recycler.apply {
                setHasFixedSize(true)
                // With no item animator set, item changes are shown without animation.
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recycler, newState)
                        val firstItemPosition = IntArray(2)
                        manager.findFirstCompletelyVisibleItemPositions(firstItemPosition)
                        // This acts only once scrolling has stopped. If either column's first
                        // fully visible item is position 1, for example [1, 0], span assignments
                        // are dropped and items are laid out across the columns again.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (firstItemPosition[0] == 1 || firstItemPosition[1] == 1) {
                                manager.invalidateSpanAssignments()
                            }
                        }
                    }
                })
            }
            return manager
        }

    override fun initData() {
        super.initData()
        mPresenter?.suiXinLot(p)
        // isFirst is cleared only after the page request has been issued.
        isFirst=false
    }

    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        setEnableRefresh(false)
        recycler.setSize(-1, -1)
        val padding = setDpNum(10f)
        // Adds 10dp of padding on the left and right only; top and bottom stay at 0.
        recycler.setPadding(padding, 0, padding, 0)
        mAdapter?.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            bundle.putString("lotNo", list1[position].lotNo)
            bundle.putString("infoId", list1[position].infoId)
            toActivity(SuiXinLotDetailActivity::class.java, bundle)
        }
    }

}
