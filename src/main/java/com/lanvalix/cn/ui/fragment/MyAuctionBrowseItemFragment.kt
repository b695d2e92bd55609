/*
 * Lists one type of browsed auction lot, chosen by the noticeType code, in a two-column staggered
 * grid with paging from the base list fragment. The presenter loads rows into list1, which the
 * adapter shares. Tapping a row's collect control toggles its favourite state through the
 * presenter, and the presenter answers through getCollectSuccess. Tapping anywhere else opens a
 * detail screen that depends on the lot's second auction type.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvalix.cn.adapter.SearchLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.MyAuctionBrowsePresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

class MyAuctionBrowseItemFragment : BaseListFragment<MyAuctionBrowseItemFragment, MyAuctionBrowsePresenter, LotBean>() {
    // B1 同步拍卖 A1限时拍卖 A2 随心拍卖


    private var index = 0
    /**
     * Read lazily from the arguments that getInstance sets, so the fragment must be created
     * through getInstance or requireArguments throws. A missing key gives an empty string.
     */
    private val noticeType by lazy {
        requireArguments().getString("noticeType") ?: ""
    }

    companion object {
        fun getInstance(noticeType: String): MyAuctionBrowseItemFragment {
            val myAuctionBrowseItemFragment = MyAuctionBrowseItemFragment()
            val bundle = Bundle()
            bundle.putString("noticeType", noticeType)
            myAuctionBrowseItemFragment.arguments = bundle
            return myAuctionBrowseItemFragment
        }
    }

    override fun initPresenter(): MyAuctionBrowsePresenter {
        return MyAuctionBrowsePresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        // The adapter is given list1 itself, so writing to list1 and then notifying the adapter is
        // enough to update a row.
        return SearchLotAdapter(requireContext(), list1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        with(recycler) {
            setPadding(5f.setDpNum(), 0, 5f.setDpNum(), 0)
            setHasFixedSize(true)
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recycler, newState)
                    // The array has two slots because the grid has two spans, and the call fills
                    // one position per span.
                    val intArray = IntArray(2)
                    layoutManager.findFirstCompletelyVisibleItemPositions(intArray)
                    // Spans are reassigned only when scrolling has stopped and item 1 is the first
                    // fully visible item in either column. That case is reached when the list is
                    // scrolled back to its top.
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
        // Asks the presenter for page p of this tab's type. p is the paging counter kept by the
        // base list fragment.
        mPresenter?.myBrowse(noticeType, p)
    }


    override fun initView() {
        super.initView()
        with(recycler) {
            setSize(-1, -1)
            mAdapter?.apply {
                // The first argument is the click tag: "collect" means the favourite control and
                // anything else means the row. index is not updated while isRequest is set, so a
                // pending answer still points at its own row.
                setOnItemClickListener { any, i ->
                    if (!isRequest) index = i
                    if ("collect" == any) {
                        //收藏
                        if (!isRequest) {
                            // "T" marks a lot as already collected, so the tap cancels it; any
                            // other value adds it.
                            if (list1[i].isCollect == "T") {
                                mPresenter?.collectCancel(list1[i].infoId.toString())
                            } else {
                                mPresenter?.collectAdd(list1[i].infoId.toString())
                            }
                        }

                    } else {
                        val lot = list1[i]
                        val bundle = Bundle()
                        bundle.putString("infoId", lot.infoId)
                        // Lots whose auctionTypeTwo is "A2" open SuiXinLotDetailActivity, and all
                        // other lots open AuctionLotDetailActivity. Both receive the lot's infoId.
                        if (lot.auctionTypeTwo == "A2") {
                            //随心拍卖
                            toActivity(SuiXinLotDetailActivity::class.java, bundle)
                        } else {
                            toActivity(AuctionLotDetailActivity::class.java, bundle)
                        }

                    }
                }
            }
        }
    }


    /**
     * Relies on index still pointing at the row whose request this answers, so the list must not
     * change between the click and this callback.
     */
    fun getCollectSuccess(status: String) {
        // Stores the status returned for the toggle and redraws only that one row.
        list1[index].isCollect = status
        mAdapter?.notifyItemChanged(index)
    }


}
