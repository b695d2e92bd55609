/*
 * Shows three saved-item lists as tabbed pages of one ViewPager, one fragment per tab. initView
 * titles the header, then setType builds the fragments, binds the pager to the tab layout and
 * styles the tab titles. A deferred step finally selects the tab whose index came in the "pos"
 * intent extra, which lets a caller open the screen on a chosen list.
 */
package com.lanvalix.cn.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMyAuctionBinding
import com.lanvalix.cn.ui.fragment.MyFollowLotFragment
import com.lanvalix.cn.ui.fragment.MyFollowNewsFragment
import com.lanvalix.cn.ui.fragment.MyFollowSpecialFragment
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.setTabTitle

class MyFollowActivity : BaseActivity<MyFollowActivity, BasePresenter<MyFollowActivity>>() {

    val binding: ActivityMyAuctionBinding by lazy {
        ActivityMyAuctionBinding.inflate(layoutInflater)
    }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyFollowActivity> {
        return BasePresenter()
    }


    /**
     * Titles pair with fragmentList by index, so this order must match the order of the adds in
     * setType.
     */
    private val tabList = listOf("专场", "拍品", "资讯")
    private var fragmentList=ArrayList<Fragment>()
    private var adapter: ViewpagerAdapter?=null
    override fun initView() {
        super.initView()
        getheadLayout().setTitle("我的收藏")
        setType()
        show()
    }

    /**
     * Appends to fragmentList on each call, so the three pages exist only if it runs once per
     * activity.
     */
    fun setType() {
        fragmentList.add(MyFollowSpecialFragment())
        fragmentList.add(MyFollowLotFragment())
        fragmentList.add(MyFollowNewsFragment())

        adapter = ViewpagerAdapter(supportFragmentManager, fragmentList)
        binding.tabLayout.tabMode=TabLayout.MODE_FIXED
        binding.viewpager.adapter = adapter
        // With three pages, a limit of 3 keeps both non-visible fragments alive, so switching tabs
        // does not rebuild them.
        binding.viewpager.offscreenPageLimit = tabList.size
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        // Replaces the default tab titles; tapping a title moves the pager to that page without
        // animation.
        binding.tabLayout.setTabTitle(
            activity, false, tabList,
            R.color.font1_font3, null,
            isShadow = false
        ) { pos: Int ->
            binding.viewpager.setCurrentItem(pos, false)
        }
        // Selection is posted so it runs after the tab layout has created its tabs; "pos" defaults
        // to 0 and must be 0 to 2 for getTabAt to return a tab.
        binding.tabLayout.post {

            var tab = binding.tabLayout.getTabAt(intent.getIntExtra("pos", 0))
            tab!!.select()
        }
    }

}
