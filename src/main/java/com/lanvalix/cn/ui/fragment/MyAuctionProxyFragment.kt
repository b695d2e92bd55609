/*
 * Lists lots, in pages, with a screen header holding a keyword box and grid/list toggle buttons. A
 * search stores the keyword in condition and reloads from page 1 through the presenter's myProxy.
 * The toggles swap the RecyclerView's layout manager and tell AuctionMyProxyAdapter which display
 * type to bind. Tapping a row opens the lot's detail screen.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvalix.cn.adapter.AuctionMyProxyAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.LayoutAuctionMyProxyScreenBinding
import com.lanvalix.cn.presenter.MyAuctionProxyPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setSize

/**
 * @Description:代理
 */
class MyAuctionProxyFragment : BaseListFragment<MyAuctionProxyFragment, MyAuctionProxyPresenter, LotBean>() {

    /**
     * Inflated without a parent and attached to the list as a header view in initView.
     */
    private val screenBinding by lazy {
        LayoutAuctionMyProxyScreenBinding.inflate(layoutInflater, null, false)
    }
    private val screenView: ConstraintLayout by lazy {
        screenBinding.root
    }
    /**
     * Keyword sent with every page request. It starts empty and is replaced only by a search
     * action.
     */
    private var condition = ""

    override fun initPresenter(): MyAuctionProxyPresenter {
        return MyAuctionProxyPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return AuctionMyProxyAdapter(requireContext(), list1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        with(recycler) {
            setHasFixedSize(true)
            itemAnimator = null
            // When scrolling stops and item 1 is the first fully visible item in either of the two
            // spans, the span assignments are recomputed.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recycler, newState)
                    val intArray = IntArray(2)
                    layoutManager.findFirstCompletelyVisibleItemPositions(intArray)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (intArray[0] == 1 || intArray[1] == 1)) {
                        layoutManager.invalidateSpanAssignments()
                    }
                }
            })
        }
        return layoutManager

    }

    override fun initData() {
        super.initData()
        // Requests page p filtered by the current condition.
        mPresenter?.myProxy(condition, p)
    }

    fun refreshData() {
        // Resets paging to the first page so that a new keyword does not continue from the old
        // page count.
        p = 1
        initData()
    }

    fun setShowType(type: Int) {
        // Type 0 gives the two-column staggered grid, and any other value gives a single-column
        // list.
        recycler.layoutManager = if (type == 0)
            getLayoutManager()
        else
            LinearLayoutManager(requireContext())
        (mAdapter as AuctionMyProxyAdapter).type = type
        // The type switch changes how every row is bound, so all rows are rebound, not only one.
        mAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        addHeadView(screenView)
        with(screenBinding) {
            etKeywords.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hide(requireActivity())
                    condition = v.absValue()
                    refreshData()
                }
                // Returning false marks the action as not handled, so the editor still applies its
                // default behaviour.
                return@setOnEditorActionListener false
            }
            // The grid button starts selected to match the default grid layout that
            // getLayoutManager builds.
            ivGrid.isSelected = true
            ivGrid.setOnClickListener {
                ivGrid.isSelected = true
                ivVertical.isSelected = false
                setShowType(0)
            }
            ivVertical.setOnClickListener {
                ivGrid.isSelected = false
                ivVertical.isSelected = true
                setShowType(1)
            }
        }


        with(recycler) {
            setSize(-1, -1)
            mAdapter?.apply {
                // Every row opens AuctionLotDetailActivity with the lot's infoId; unlike the
                // browse list, there is no branch on auction type.
                setOnItemClickListener { _, i ->
                    val lot = list1[i]
                    val bundle = Bundle()
                    bundle.putString("infoId", lot.infoId)
                    toActivity(AuctionLotDetailActivity::class.java, bundle)
                }
            }
        }
    }
}
