/*
 * Search screen with three pages held in a ViewPager that is linked to a TabLayout. Each tab gets
 * a custom title view whose label comes from tabList by index, so the order in fragments must
 * match the order in tabList. When the keyboard's search action fires, the keyword is written into
 * a filter field on all three fragments and each one reloads. Tapping the cancel icon closes the
 * screen.
 */
package com.lanvalix.cn.ui

import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivitySearchBinding
import com.lanvalix.cn.ui.fragment.SearchAuctionFragment
import com.lanvalix.cn.ui.fragment.SearchLotFragment
import com.lanvalix.cn.ui.fragment.SearchSpecialFragment
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.absValue

class SearchActivity : BaseActivity<SearchActivity, BasePresenter<SearchActivity>>() {
    val binding: ActivitySearchBinding by lazy { ActivitySearchBinding.inflate(layoutInflater) }
    override fun getChirdView() = binding.root
    override fun initPresenter(): BasePresenter<SearchActivity> {
        // Set here, before the presenter is returned, so the flag is already in place while
        // BaseActivity is still being initialised.
        isTitle = false
        return BasePresenter()
    }

    private lateinit var adapter: ViewpagerAdapter
    private val tabList = arrayListOf("拍品", "专场", "拍卖会")
    private var fragments = ArrayList<Fragment>()
    private val auction = SearchAuctionFragment()//拍卖会
    private val special = SearchSpecialFragment()//专场
    private val lot = SearchLotFragment()//拍品
    override fun initView() {
        super.initView()
        val binding = binding
        // The order lot, special, auction matches tabList indices 0, 1 and 2.
        fragments.add(lot)
        fragments.add(special)
        fragments.add(auction)
        adapter = ViewpagerAdapter(getSupportFragmentManager(), fragments)
        binding.viewpager.adapter = adapter
        // This equals the number of pages, 3, so all three fragments are kept alive and each can
        // refresh even when it is not visible.
        binding.viewpager.offscreenPageLimit = tabList.size
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // The non-null assertions depend on setupWithViewPager having already created one tab per
        // adapter page. Tab 0 is marked selected because the pager opens on the first page.
        tabList.forEachIndexed { index, s ->
            val tab = binding.tabLayout.getTabAt(index)!!
            //自定义tab，并设置自定义样式
            tab.setCustomView(
                LayoutInflater.from(getActivity()).inflate(R.layout.tab_title1, null)
            )
            tab.customView!!.findViewById<TextView>(R.id.tvTabTitle).text = s
            if (index == 0) tab.customView?.isSelected = true
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches pages without the smooth scroll animation.
                binding.viewpager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        val activity = this
        binding.ivCancel.setOnClickListener {
            finish()
        }
        binding.etKeywords.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // One keyword is sent to all three pages, so switching tabs shows results for the
                // same search.
                val searchKeywords = v.absValue()
                KeyboardUtils.hide(activity.getActivity())
                auction.noticeName = searchKeywords
                auction.refreshData()
                special.sessionName = searchKeywords
                special.refreshData()
                lot.itemNamePpch = searchKeywords
                lot.refreshData()
            }
            // Returning false reports the action as not consumed, so the default handling still
            // runs.
            false
        }
        // Focuses the keyword field so the user can start typing straight away.
        binding.etKeywords.requestFocus()
        show()
    }
}
