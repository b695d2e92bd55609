/*
 * Shows three tabs over a ViewPager of MyAuctionBrowseItemFragment pages, one per listing type,
 * each built from a code passed to getInstance. initView creates the pages in the same order as
 * tabList, so the tab titles, page positions and codes must stay aligned. TabLayout builds its
 * tabs from the pager, and each tab then gets a custom title view.
 */
package com.lanvalix.cn.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentMyFollowNewsBinding
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.base.BasePresenter

class MyAuctionBrowseFragment : BaseFragment<MyAuctionBrowseFragment,BasePresenter<MyAuctionBrowseFragment>>() {


    private val binding by lazy {
        FragmentMyFollowNewsBinding.inflate(layoutInflater, null, false)
    }

    private val tabList = arrayListOf("同步拍卖", "限时拍卖", "随心拍卖")
    private lateinit var adapter: ViewpagerAdapter
    private var fragments = ArrayList<MyAuctionBrowseItemFragment>()
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyAuctionBrowseFragment> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            fragments.add(MyAuctionBrowseItemFragment.getInstance("B1"))
            fragments.add(MyAuctionBrowseItemFragment.getInstance("A1"))
            fragments.add(MyAuctionBrowseItemFragment.getInstance("A2"))
            adapter = ViewpagerAdapter(childFragmentManager, fragments)
            viewpager.adapter = adapter
            // With three pages, a limit equal to the tab count keeps every page alive. Switching
            // tabs then never recreates a page or reloads its list.
            viewpager.offscreenPageLimit = tabList.size
            tabLayout.setupWithViewPager(viewpager)

            for (i in tabList.indices) {
                // The tabs come from the pager adapter, so this non-null assertion holds only
                // while the fragments list has at least as many pages as tabList has titles.
                val tab: TabLayout.Tab = tabLayout.getTabAt(i)!!
                tab.customView = LayoutInflater.from(activity).inflate(R.layout.tab_title1, null)
                tab.customView!!.findViewById<TextView>(R.id.tvTabTitle).text = tabList[i]
                if (i == 0) {
                    // Marks the first tab's custom view as selected, so it looks selected before
                    // any selection event reaches it.
                    tab.customView?.isSelected = true
                }
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false jumps straight to the page without a scroll animation.
                    viewpager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            show()
        }
    }
}
