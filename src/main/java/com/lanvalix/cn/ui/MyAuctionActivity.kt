/*
 * Shows four tabs of the user's auction activity (browse history, entrusted items, bids and
 * orders) in a pager under a tab bar. setType builds the fragments, wires the pager to the tab bar
 * and then selects the tab named by the "pos" extra once the layout has run. Tab titles and
 * fragments are paired by position, so both lists must keep the same order and length.
 */
package com.lanvalix.cn.ui

import androidx.fragment.app.Fragment

import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMyAuctionBinding
import com.lanvalix.cn.ui.fragment.MyAuctionBrowseFragment
import com.lanvalix.cn.ui.fragment.MyAuctionProxyFragment
import com.lanvalix.cn.ui.fragment.MyBidFragment
import com.lanvalix.cn.ui.fragment.MyOrderFragment
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.setTabTitle

class MyAuctionActivity : BaseActivity<MyAuctionActivity, BasePresenter<MyAuctionActivity>>() {
    val binding: ActivityMyAuctionBinding by lazy {
        ActivityMyAuctionBinding.inflate(layoutInflater)
    }

    override fun getChirdView() = binding.root

    /**
     * 标题集合
     */
    private val tabList = listOf("浏览记录", "我的委托", "我的出价", "我的订单")

    /**
     * 碎片集合
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var adapter: ViewpagerAdapter

    override fun initPresenter(): BasePresenter<MyAuctionActivity> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()

        getheadLayout().setTitle("我的拍卖")

        setType()

        show()
    }

    /**
     * Appends to fragmentList each time, so it is meant to run once, from initView.
     */
    fun setType() {
        fragmentList.add(MyAuctionBrowseFragment())
        fragmentList.add(MyAuctionProxyFragment())
        fragmentList.add(MyBidFragment())
        fragmentList.add(MyOrderFragment())

        adapter = ViewpagerAdapter(supportFragmentManager, fragmentList)
        binding.apply {
            viewpager.adapter = adapter
            viewpager.offscreenPageLimit = tabList.size
            // Linking the tab bar to the pager before setTabTitle lets setTabTitle style tabs that
            // already exist.
            tabLayout.setupWithViewPager(viewpager)

            tabLayout.setTabTitle(activity, false, tabList, R.color.font1_font3, null, false) {
                // 设置页面切换
                viewpager.setCurrentItem(it, false)
            }

            // Posted so the selection runs after the tab bar has laid out. For example, a pos of 2
            // opens "我的出价" with MyBidFragment. The !! throws if pos falls outside 0 to 3.
            tabLayout.post {
                // 选中传入位置的标签
                tabLayout.getTabAt(intent.getIntExtra("pos", 0))!!.select()
            }
        }
    }

}
