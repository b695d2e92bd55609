/*
 * Hosts four followed-content pages in a ViewPager linked to a TabLayout. initView builds the page
 * fragments and hands them to ViewpagerAdapter through childFragmentManager; the tabs that
 * setupWithViewPager creates then get custom title views. Tab i shows fragment i under title
 * tabList[i], so the order of fragments and of titles must match. The binding is inflated lazily
 * without a parent, and its root is returned as the child view.
 */
package com.lanvalix.cn.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentMyFollowNewsBinding
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.base.BasePresenter

/**
 * @ Describe:  我的关注
 */

class MyFollowNewsFragment : BaseFragment<MyFollowNewsFragment, BasePresenter<MyFollowNewsFragment>>(){
    val binding: FragmentMyFollowNewsBinding by lazy {
        FragmentMyFollowNewsBinding.inflate(layoutInflater, null, false)
    }
    private var adapter:ViewpagerAdapter?=null
    /**
     * Titles by tab index; the list's size also sets the off-screen page limit below.
     */
    private val tabList = arrayListOf("资讯", "专栏", "直播", "视频")
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun getChirdView(): View  = binding.root

    override fun initPresenter(): BasePresenter<MyFollowNewsFragment>  = BasePresenter()

    override fun initView() {
        super.initView()
        binding.run {
            fragments.add(MyFollowNewsItemFragment.getInstance("zx"))
            fragments.add(MyFollowNewsItemFragment.getInstance("zl"))
            fragments.add(MyFollowNewsLiveFragment())
            fragments.add(MyFollowNewsVideoFragment())
            adapter = ViewpagerAdapter(childFragmentManager,fragments)
            viewpager.adapter = adapter
            // With four pages, a limit of 4 covers all three neighbours of any page, so no page is
            // destroyed when switching tabs.
            viewpager.offscreenPageLimit = tabList.size
            tabLayout.setupWithViewPager(viewpager)
            //添加tab标签栏
            for (i in tabList.indices) {
                // Tabs exist only after setupWithViewPager, one per adapter page, so this
                // assertion needs at least tabList.size fragments in the adapter.
                val tab = tabLayout.getTabAt(i)!!
                tab.customView =
                    LayoutInflater.from(activity).inflate(R.layout.tab_title1, null)
                val view = tab.customView!!
                val title = view.findViewById<TextView>(R.id.tvTabTitle)
                title.text = tabList[i]
                // Sets the first tab's custom view to the selected state by hand, since no
                // selection event has reached it yet.
                if (i == 0) tab.customView?.isSelected = true
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false jumps straight to the page without the scroll animation.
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
