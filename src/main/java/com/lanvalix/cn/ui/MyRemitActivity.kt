/*
 * Lists remittance records under four tabs. Each tab is a MyRemitFragment created with its own
 * filter argument. The page adapter and the tab strip are built once in setType, which initView
 * calls before show(). It reuses the auction layout binding for its tab strip and pager.
 */
package com.lanvalix.cn.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMyAuctionBinding
import com.lanvalix.cn.ui.fragment.MyRemitFragment
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.setTabTitle

class MyRemitActivity : BaseActivity<MyRemitActivity, BasePresenter<MyRemitActivity>>() {
    val binding: ActivityMyAuctionBinding by lazy { ActivityMyAuctionBinding.inflate(layoutInflater) }

    /**
     * These titles are matched by index with the fragments added in setType, so the two lists must
     * be reordered together.
     */
    private val tabList = listOf("全部", "待审核" , "审核成功", "审核失败")
    private val fragmentList = ArrayList<MyRemitFragment>()
    private lateinit var adapter: ViewpagerAdapter


    override fun getChirdView(): View = binding.root
    override fun initPresenter(): BasePresenter<MyRemitActivity> = BasePresenter()

    override fun initView() {
        super.initView()
        getheadLayout().run {
            setTitle("汇款记录")
            setBackgroundResource(R.color.backg)
        }
        setType()
        show()
    }


    //创建fragment容器
    fun setType() {
        // The argument passed to each getInstance call is that tab's filter, and the position
        // matches the title at the same index in tabList.
        fragmentList.add(MyRemitFragment.getInstance(""))
        fragmentList.add(MyRemitFragment.getInstance("Z"))
        fragmentList.add(MyRemitFragment.getInstance("T"))
        fragmentList.add(MyRemitFragment.getInstance("F"))
        adapter = ViewpagerAdapter(supportFragmentManager, fragmentList)
        binding.apply {
            tabLayout.setBackgroundResource(R.color.backg)
            viewpager.adapter = adapter
            // With four pages and a limit of four, every page stays alive, so switching tabs does
            // not rebuild a fragment or reload its list.
            viewpager.offscreenPageLimit = tabList.size
            tabLayout.tabMode = TabLayout.MODE_FIXED
            // The adapter is set first so that the tab strip can take its tabs from the pager.
            // setTabTitle then restyles the tabs, and a tab click jumps to its page without
            // animation.
            tabLayout.setupWithViewPager(viewpager)
            tabLayout.setTabTitle(
                getActivity(),
                false,
                tabList,
                R.color.font1_font3,
                null,
                false
            ) { position ->
                viewpager.setCurrentItem(position, false)
            }
        }
    }


}
