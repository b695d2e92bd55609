/*
 * Shows followed lots under a header holding a keyword box and three layout buttons, loading pages
 * from MyFollowLotPresenter.myFollowLot with the current name and page p. A search action stores
 * the typed text in name and reloads from page 1 through refreshData. The layout buttons keep
 * exactly one button selected and call setShowType, which swaps the RecyclerView's layout manager
 * and tells AuctionSpecialLotAdapter which type to draw. Tapping a lot opens one of two detail
 * screens, chosen by its auctionTypeTwo.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanvalix.cn.adapter.AuctionSpecialLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.LayoutMyFollowLotScreenBinding
import com.lanvalix.cn.presenter.MyFollowLotPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setSize

class MyFollowLotFragment :
    BaseListFragment<MyFollowLotFragment, MyFollowLotPresenter, LotBean>() {
    /**
     * The header is inflated once and reused; initView attaches its root to the list through
     * addHeadView.
     */
    private val screenBinding: LayoutMyFollowLotScreenBinding by lazy {
        LayoutMyFollowLotScreenBinding.inflate(layoutInflater, null, false)
    }
    private val screenView: ConstraintLayout by lazy { screenBinding.root }
    /**
     * Search keyword sent with every load; it stays empty until the first search.
     */
    var name: String = ""
    override fun initPresenter(): MyFollowLotPresenter {
        return MyFollowLotPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return AuctionSpecialLotAdapter(requireContext(), list1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        with(recycler) {
            recycler.setHasFixedSize(true)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recycler, newState)
                    val positions = IntArray(2)
                    layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (positions[0] == 1 || positions[1] == 1) {
                            layoutManager.invalidateSpanAssignments()
                        }
                    }
                }
            })
        }
        return layoutManager
    }

    override fun initData() {
        super.initData()
        mPresenter?.myFollowLot(name, p)
        isFirst = false
    }

    fun refreshData() {
        // Resetting p before initData makes a new search start at the first page instead of
        // continuing from the last page loaded.
        p = 1
        initData()
    }

    fun setShowType(type: Int) {
        // Type 0 gets a fresh two-span staggered grid from getLayoutManager, while types 1 and 2
        // both use one vertical column and differ only in the adapter's type.
        recycler.layoutManager =
            if (type == 0) getLayoutManager() else LinearLayoutManager(requireContext())
        (mAdapter as AuctionSpecialLotAdapter).type = type
        mAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        addHeadView(screenView)
        with(screenBinding) {
            etKeywords.setOnEditorActionListener { view, i, _ ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hide(requireActivity())
                    name = view.absValue()
                    refreshData()
                }
                false
            }
            // Grid is marked selected at start, matching type 0 of setShowType.
            ivGrid.isSelected = true
            ivGrid.setOnClickListener {
                ivGrid.isSelected = true
                ivVertical.isSelected = false
                ivList.isSelected = false
                setShowType(0)
            }
            ivVertical.setOnClickListener {
                ivGrid.isSelected = false
                ivVertical.isSelected = true
                ivList.isSelected = false
                setShowType(1)
            }
            ivList.setOnClickListener {
                ivGrid.isSelected = false
                ivVertical.isSelected = false
                ivList.isSelected = true
                setShowType(2)
            }
        }

        recycler.setSize(-1, -1)
        mAdapter?.setOnItemClickListener { _, i ->
            val bean = list1[i]
            val bundle = Bundle()
            bundle.putString("infoId", bean.infoId)
            // Same routing as the bid list: A2 opens SuiXinLotDetailActivity, and any other value
            // opens AuctionLotDetailActivity, each with infoId.
            if (bean.auctionTypeTwo == "A2") {
                toActivity(SuiXinLotDetailActivity::class.java, bundle)
            } else {
                toActivity(AuctionLotDetailActivity::class.java, bundle)
            }
        }
    }
}
