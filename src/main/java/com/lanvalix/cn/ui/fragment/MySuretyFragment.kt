/*
 * Hosts four MySuretyItemFragment pages in a ViewPager linked to a TabLayout. All pages share the
 * auctionTypeTwo argument and differ only in a second filter value. getChirdView hands the base
 * class the lazily inflated binding root. initView builds the pages, attaches the adapter, then
 * replaces each tab's view with a custom title view before calling show().
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentMyFollowNewsBinding
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.base.BasePresenter

class MySuretyFragment : BaseFragment<MySuretyFragment,BasePresenter<MySuretyFragment>>() {
    val binding: FragmentMyFollowNewsBinding by lazy {
        FragmentMyFollowNewsBinding.inflate(layoutInflater,null,false)
    }
    private val auctionTypeTwo by lazy {
        requireArguments().getString("auctionTypeTwo")?:""
    }

    /**
     * The tab titles mean all, frozen, settled and defaulted. Their order must match the filter
     * values "", "1", "2", "3" that initView adds to fragments.
     */
    private val tabList = arrayListOf<String>("全部","冻结中","已结算","已违约")
    private var fragments = ArrayList<MySuretyItemFragment>()
    private lateinit var adapter : ViewpagerAdapter
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MySuretyFragment> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            fragments.add(MySuretyItemFragment.getInstance(auctionTypeTwo,""))
            fragments.add(MySuretyItemFragment.getInstance(auctionTypeTwo,"1"))
            fragments.add(MySuretyItemFragment.getInstance(auctionTypeTwo,"2"))
            fragments.add(MySuretyItemFragment.getInstance(auctionTypeTwo,"3"))
            adapter = ViewpagerAdapter(childFragmentManager,fragments)
            viewpager.adapter = adapter
            // A limit equal to the tab count keeps all four pages alive, so switching tabs does
            // not recreate them.
            viewpager.offscreenPageLimit = tabList.size
            // setupWithViewPager creates one tab per adapter page, so getTabAt below is non-null
            // only because fragments and tabList both hold four entries.
            tabLayout.setupWithViewPager(viewpager)
            tabList.forEachIndexed { index, string ->
                val tab = tabLayout.getTabAt(index)!!
                tab.customView = LayoutInflater.from(activity).inflate(R.layout.tab_title1,null)
                tab.customView!!.findViewById<TextView>(R.id.tvTabTitle).text = string
                // Marks the first custom view selected up front, matching the page the pager
                // starts on.
                if (index==0) {
                    tab.customView?.isSelected = true
                }
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false switches pages without the scroll animation.
                    viewpager.setCurrentItem(tab.position,false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }
            })
        }
        show()
    }

    companion object{
        fun getInstance(auctionTypeTwo : String) : MySuretyFragment{
            val fragment = MySuretyFragment()
            val bundle = Bundle()
            bundle.putString("auctionTypeTwo",auctionTypeTwo)
            fragment.arguments = bundle
            return fragment
        }
    }

}
