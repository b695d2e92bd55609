/*
 * Shows a paged list of auction results that can be narrowed by year and by auction type, using
 * two filter pickers placed in a header view above the list. The selected filters are held as
 * yearIndex and typeIndex, which point into listYear and listType. Each request sends the chosen
 * year string, the type's info1 code and the page counter p to the presenter. Picking a new filter
 * resets paging and reloads the list. Tapping a row opens the detail screen with that row's
 * infoId.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.AuctionResultAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.LayoutAuctionResultScreenBinding
import com.lanvalix.cn.presenter.AuctionResultPresenter
import com.lanvalix.cn.tools.TypeScreenWindow
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.utils.Status
import java.util.Calendar

class AuctionResultFragment
    : BaseListFragment<AuctionResultFragment, AuctionResultPresenter, AuctionBean>() {

    // Inflated with no parent because it is attached to the list later through addHeadView.
    private val screenBinding by lazy { LayoutAuctionResultScreenBinding.inflate(layoutInflater, null, false) }
    private val screenView by lazy { screenBinding.root }

    var yearIndex = 0
    var typeIndex = 0
    // Starts with one label entry at index 0; initView then appends the year strings after it.
    var listYear = arrayListOf<String>("全部年份")
    var listType = arrayListOf(
        Status("全部类型", ""),
        Status("同步拍卖", "B1"),
        Status("限时拍卖", "A1"),
        Status("直播拍卖", "A3"),
    )

    override fun initPresenter(): AuctionResultPresenter {
        return AuctionResultPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<AuctionBean> {
        return AuctionResultAdapter(requireContext(), list1)
    }

    override fun initData() {
        super.initData()
        // At index 0 the label text itself is sent as the year, because nothing else is stored
        // there.
        mPresenter?.auctionResult(listYear[yearIndex], listType[typeIndex].info1, p)
    }

    fun refreshData() {
        // Paging restarts at page 1 so that a filter change replaces results from the first page
        // instead of continuing the old paging.
        p = 1
        initData()
    }

    override fun initView() {
        super.initView()
        container.setBackgroundResource(R.color.trans)
        loadMoreView.setPaddBottom(true)
        // Years from the current one back to 2005
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Runs year - 2004 times; in 2024 that adds 20 entries, from 2024 down to 2005.
        for (i in 0 until year - 2004)
            listYear.add((year - i).toString())
        addHeadView(screenView)
        screenBinding.apply {
            llYear.setOnClickListener {
                val dialog = TypeScreenWindow(requireActivity(), listYear[yearIndex], listYear) {
                    yearIndex = it
                    // Index 0 shows the placeholder title instead of the list's own first entry.
                    tvYear.text = if (yearIndex == 0) "拍卖会年份" else listYear[yearIndex]
                    refreshData()
                }
                dialog.setPopAnchor(llLayout)
                dialog.show()
                // The arrow stays flipped while the popup is open and is reset in the dismiss
                // listener below.
                ivYear.rotation = 180f
                dialog.setPopDismissListener {
                    ivYear.rotation = 0f
                    // The header item is highlighted only when a choice other than the first entry
                    // is active.
                    llYear.isSelected = yearIndex != 0
                }
            }
            llType.setOnClickListener {
                val dialog = TypeScreenWindow(requireActivity(),
                    listType[typeIndex].info, listType.map { it.info }) {
                    typeIndex = it
                    tvType.text = listType[typeIndex].info
                    refreshData()
                }
                dialog.setPopAnchor(llLayout)
                dialog.show()
                ivType.rotation = 180f
                dialog.setPopDismissListener {
                    ivType.rotation = 0f
                    llType.isSelected = typeIndex != 0
                }
            }
        }
        mAdapter?.setOnItemClickListener { view, position ->
            toActivity(AuctionDetailActivity::class.java, Bundle().apply {
                putString("infoId", list1[position].infoId)
            })
        }
    }

}
