/*
 * Shows orders split into five status tabs in a ViewPager, each tab backed by a
 * MyOrderItemFragment created with that tab's index. The TabLayout is bound to the pager and given
 * custom title views, and a sticky OrderStatusEvent picks which tab opens. The fragment registers
 * with EventBus in initView and unregisters in onDestroy.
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
import com.jallerex.yunlibrary.tools.OrderStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderFragment : BaseFragment<MyOrderFragment, BasePresenter<MyOrderFragment>>(){
    val binding by lazy { FragmentMyFollowNewsBinding.inflate(layoutInflater, null, false) }
    private val tabList: ArrayList<String> = arrayListOf("全部","待付款","待发货","待收货","已完成")
    private var fragments: ArrayList<MyOrderItemFragment> = arrayListOf()
    private lateinit var adapter: ViewpagerAdapter

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyOrderFragment> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        binding.apply {
            tabList.forEachIndexed { index, title ->
                fragments.add(MyOrderItemFragment.getInstance(index))
            }
            adapter = ViewpagerAdapter(childFragmentManager, fragments)
            viewpager.adapter = adapter
            // A limit equal to the tab count, 5, keeps every page alive, so switching tabs does
            // not recreate their views.
            viewpager.offscreenPageLimit = tabList.size
            tabLayout.setupWithViewPager(viewpager)

            //为每个Tab设置自定义标题视图
            tabList.forEachIndexed { index, s ->
                tabLayout.getTabAt(index)!!.customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.tab_title1, null)
                var tabTitle = tabLayout.getTabAt(index)!!.customView!!
                    .findViewById<TextView>(R.id.tvTabTitle)
                tabTitle.text = s
                if (index == 0) {
                    // Marks the first custom title as selected so the starting tab matches the
                    // page the pager opens on.
                    tabLayout.getTabAt(0)!!.customView?.isSelected = true

                }
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false jumps to the page without the scroll animation.
                    viewpager.setCurrentItem(tab.position, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
            show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(orderStatusEvent: OrderStatusEvent) {
        // Posted to the tab layout's queue because a sticky event can be delivered during register
        // in initView, before the tabs exist. getTabAt fails with a null error unless pos is
        // between 0 and 4.
        binding.tabLayout.post {
            binding.tabLayout.getTabAt(orderStatusEvent.pos)!!.select()
        }
        // Removing the sticky event stops it from selecting the tab again when another instance
        // registers.
        EventBus.getDefault().removeStickyEvent(orderStatusEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
