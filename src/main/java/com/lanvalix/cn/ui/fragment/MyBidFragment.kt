/*
 * Shows the user's bids as two swipeable pages under a tab strip, each page a MyBidItemFragment
 * built with inOut 1 or 2. initView creates the pages, hands them to a ViewpagerAdapter on
 * childFragmentManager, and links the TabLayout to the ViewPager. It then replaces each generated
 * tab with a custom title view.
 */
package com.lanvalix.cn.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentMyBidBinding
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.base.BasePresenter

//我的出价
class MyBidFragment : BaseFragment<MyBidFragment, BasePresenter<MyBidFragment>>() {

    /**
     * Inflated lazily without a parent, so getChirdView can return its root as the fragment's
     * content.
     */
    val binding: FragmentMyBidBinding by lazy { FragmentMyBidBinding.inflate(layoutInflater, null, false) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyBidFragment> {
        return BasePresenter()
    }

    /**
     * Tab titles in page order, so entry i labels fragments[i]; the list size also sets the
     * offscreen page limit below.
     */
    private val tabList = arrayListOf("拍卖中", "历史出价")
    private var fragments = ArrayList<MyBidItemFragment>()
    private lateinit var adapter: ViewpagerAdapter

    override fun initView() {
        super.initView()
        with(binding) {

            //Tablayout+viewpager 配置Fragment
            fragments.apply {
                add(MyBidItemFragment.getInstance(1))
                add(MyBidItemFragment.getInstance(2))
            }

            //第二个参数是要适配的fragment列表
            adapter = ViewpagerAdapter(childFragmentManager, fragments)
            viewpager.adapter = adapter
            // With two pages and a limit of 2, the page that is not shown stays attached instead
            // of being destroyed on swiping.
            viewpager.offscreenPageLimit = tabList.size
            //TabLayout和Viewpager关联
            tabLayout.setupWithViewPager(viewpager)
            for ((i, s) in tabList.withIndex()) {
                // setupWithViewPager made one tab per adapter page, so the non-null assertion
                // holds while fragments has at least as many entries as tabList.
                val tabAt = tabLayout.getTabAt(i)!!
                tabAt.customView = LayoutInflater.from(activity).inflate(R.layout.tab_title1, null)
                tabAt.customView!!.findViewById<TextView>(R.id.tvTabTitle).text = s
                if (i == 0) {
                    // The custom views are added after setup, so the initially shown tab 0 is
                    // marked selected by hand.
                    tabAt.customView?.isSelected = true
                }
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Jumps straight to the tapped page with smooth scrolling off.
                    viewpager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        }
        show()
    }
}
