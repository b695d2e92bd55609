/*
 * Shows deposit lists in four tabs of a ViewPager, one MySuretyFragment per type code. initView
 * sets up the header and then calls setType. setType builds the fragments and the adapter, links
 * the tab layout to the pager, and after layout selects the tab given by the "pos" extra.
 */
package com.lanvalix.cn.ui

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMySuretyBinding
import com.lanvalix.cn.ui.fragment.MySuretyFragment
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.setTabTitle

/**
 * 保证金列表
 */
class MySuretyActivity : BaseActivity<MySuretyActivity, BasePresenter<MySuretyActivity>>() {

    val binding by lazy { ActivityMySuretyBinding.inflate(layoutInflater) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MySuretyActivity> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        getheadLayout().let {
            it.setTitle("保证金")
            it.setBackgroundResource(R.color.backg)
        }
        setType()
        show()
    }

    /**
     * Titles are matched to pages by index, so this order must follow the order in which setType
     * adds the fragments.
     */
    private val tabList = listOf("同步拍卖", "限时拍卖", "随心拍卖", "直播拍卖")

    /**
     * This list only ever grows, so calling setType a second time would append duplicate pages.
     */
    private val fragmentList = ArrayList<MySuretyFragment>()
    private lateinit var adapter: ViewpagerAdapter

    fun setType() {
        // The codes B1, A1, A2 and A3 map in order to the four titles in tabList.
        fragmentList.add(MySuretyFragment.getInstance("B1"))
        fragmentList.add(MySuretyFragment.getInstance("A1"))
        fragmentList.add(MySuretyFragment.getInstance("A2"))
        fragmentList.add(MySuretyFragment.getInstance("A3"))

        adapter = ViewpagerAdapter(supportFragmentManager, fragmentList)
        binding.run {
            viewpager.adapter = adapter
            // A limit equal to the tab count (4) keeps every page alive while the user swipes.
            viewpager.offscreenPageLimit = tabList.size
            tabLayout.setupWithViewPager(viewpager)
            // A tab click jumps straight to its page without animation.
            tabLayout.setTabTitle(getActivity(), false, tabList, R.color.font1_font3, null, false) {
                binding.viewpager.setCurrentItem(it, false)
            }
            // Selection is posted so that it runs after the tabs exist. "pos" defaults to 0, and
            // any value outside 0..3 gives a null tab, which makes the !! throw.
            tabLayout.post {
                binding.tabLayout.getTabAt(intent.getIntExtra("pos", 0))!!.select()
            }
        }
    }

}
