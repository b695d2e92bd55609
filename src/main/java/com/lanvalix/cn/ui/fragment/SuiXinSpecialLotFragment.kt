/*
 * Shows the lots of one SuiXin session in a two-column staggered grid on a white background. Each
 * page is requested with the session's infoId plus the sort column, sort direction and name filter
 * held in the public fields. Callers change those fields and call refreshData to reload from page
 * 1. A tapped lot opens the lot detail screen with its lotNo, its infoId and a specialInto flag of
 * 1.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.SuiXinLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.SuiXinSpecialLotPresenter
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

/**
 * description: 随心竞专场 - 拍品
 */
class SuiXinSpecialLotFragment : BaseListFragment<SuiXinSpecialLotFragment, SuiXinSpecialLotPresenter, LotBean>() {

    /**
     * Read from the hosting activity's intent on first use, so the fragment must be attached by
     * then. A missing extra gives an empty string.
     */
    private val infoId: String by lazy {
        requireActivity().intent.getStringExtra("infoId") ?: ""
    }

    /**
     * Sort and filter values are passed as they stand to every page request. They stay empty until
     * a caller sets them.
     */
    var orderByColumn = ""
    var isAsc = ""
    var name = ""

    override fun initPresenter(): SuiXinSpecialLotPresenter {
        return SuiXinSpecialLotPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return SuiXinLotAdapter(requireContext(), list1)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager
        {
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recycler.apply {
                setHasFixedSize(true)
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recycler, newState)
                        val firstItemPosition = IntArray(2)
                        manager.findFirstCompletelyVisibleItemPositions(firstItemPosition)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // When the list settles with position 1 first fully visible in either
                            // column, spans are reassigned so both columns are laid out again.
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
        // Sends the current page p. infoId is resolved here on the first load.
        mPresenter?.suiXinSpecialLot(infoId, orderByColumn, isAsc, name, p)
        isFirst=false
    }

    fun refreshData() {
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        recycler.setBackgroundResource(R.color.white)
        recycler.setSize(-1, -1)
        val padding = setDpNum(10f)
        recycler.setPadding(padding, 0, padding, 0)

        mAdapter?.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            bundle.putString("lotNo", list1[position].lotNo)
            bundle.putString("infoId", list1[position].infoId)
            // This flag of 1 is the only extra this screen adds beyond SuiXinLotFragment's click
            // handler.
            bundle.putInt("specialInto", 1)
            toActivity(SuiXinLotDetailActivity::class.java, bundle)
        }
    }

}
