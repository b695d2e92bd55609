/*
 * Lists the bid lots for one inOut value in a two-column staggered grid, and lets each card toggle
 * its collect flag or open a detail screen. getInstance stores inOut in the arguments, initData
 * passes it with page p to MyBidPresenter.myBrowse, and getAdapter hands it to
 * MyBidItemLotAdapter. A collect tap records the row in index, so getCollectSuccess later updates
 * that same row.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanvalix.cn.adapter.MyBidItemLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.MyBidPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

//我的历史浏览
class MyBidItemFragment :
    BaseListFragment<MyBidItemFragment, MyBidPresenter, LotBean>() {

    /**
     * Read lazily from the arguments, so the fragment must be created through getInstance; without
     * arguments, requireArguments throws on first access.
     */
    private val inOut by lazy { requireArguments().getInt("inOut") }

    override fun initPresenter(): MyBidPresenter {
        return MyBidPresenter()
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        with(recycler) {
            setPadding(setDpNum(5f), 0, setDpNum(5f), 0)
            recycler.setHasFixedSize(true)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recycler, newState)
                    // One slot per span of the two-span manager, filled with each span's first
                    // fully visible position.
                    val positions = IntArray(2)
                    layoutManager.findFirstCompletelyVisibleItemPositions(positions)
                    // Example: scrolling stops with positions [1, 3], so span 0 starts at item 1,
                    // its span assignments are cleared and the grid is laid out again.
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

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return MyBidItemLotAdapter(requireContext(), list1, inOut)
    }

    companion object {
        fun getInstance(inOut: Int): MyBidItemFragment {
            val bundle = Bundle()
            bundle.putInt("inOut", inOut)
            val myBidItemLotFragment = MyBidItemFragment()
            myBidItemLotFragment.arguments = bundle
            return myBidItemLotFragment
        }
    }

    override fun initData() {
        super.initData()
        mPresenter?.myBrowse(inOut, p)
    }

    private var index = 0
    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)
        // The click payload is either the string collect, which toggles the collect state, or
        // anything else, which opens the lot.
        mAdapter?.setOnItemClickListener { any, i ->
            if (!isRequest) index = i
            // While isRequest is true, both the index update and the presenter call are skipped,
            // so index keeps pointing at the row whose toggle was sent.
            if (any == "collect") {
                if (!isRequest) {
                    // isCollect equal to T is treated as collected, so the tap cancels; any other
                    // value, null included, adds.
                    if (list1[i].isCollect == "T") {
                        mPresenter?.collectCancel(list1[i].infoId.toString())
                    } else {
                        mPresenter?.collectAdd(list1[i].infoId.toString())
                    }
                }
            } else {
                val bean = list1[i]
                val bundle = Bundle()
                bundle.putString("infoId", bean.infoId)
                // An auctionTypeTwo of A2 opens SuiXinLotDetailActivity, and every other value
                // opens AuctionLotDetailActivity; both receive infoId.
                if (bean.auctionTypeTwo == "A2") {
                    toActivity(SuiXinLotDetailActivity::class.java, bundle)
                } else {
                    toActivity(AuctionLotDetailActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Stores the returned flag on the remembered row and redraws only that item.
     */
    fun getCollectSuccess(status: String) {
        list1[index].isCollect = status
        mAdapter?.notifyItemChanged(index)
    }
}
