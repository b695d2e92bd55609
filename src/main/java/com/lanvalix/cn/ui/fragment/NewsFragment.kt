/*
 * Hosts four swipeable tabs: two NewsItemFragment lists with types "zx" and "zl", then the live
 * and video pages. initView builds the pages and links them to the tab bar, and setLive jumps to
 * the live page by its position. Tab titles are matched to pages by index, so tabList and
 * fragmentList must stay in the same order.
 */
package com.lanvalix.cn.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentNewsBinding
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.setTabTitle

class NewsFragment : BaseFragment<NewsFragment,BasePresenter<NewsFragment>>() {
    /**
     * Inflated with no parent; its root is what getChirdView hands to the base fragment.
     */
    val binding: FragmentNewsBinding by lazy { FragmentNewsBinding.inflate(layoutInflater, null, false) }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<NewsFragment> {
        return BasePresenter()
    }

    /**
     * Four titles for four pages; changing one list without the other misaligns titles.
     */
    private val tabList = listOf("资讯", "专栏", "直播", "视频")

    private var adapter: ViewpagerAdapter?=null //切换Fragment的适配器
    /**
     * setType appends without clearing, so each call adds four more pages.
     */
    private var fragmentList = ArrayList<Fragment>()

    override fun initView() {
        super.initView()
        setType()
        show()
    }

    //加载tab及viewpager切换事件
    fun setType() {
        //把fragment  添加到集合
        fragmentList.add(NewsItemFragment.getInstance("zx"))
        fragmentList.add(NewsItemFragment.getInstance("zl"))
        fragmentList.add(NewsLiveFragment())
        fragmentList.add(NewsVideoFragment())

        //创建适配器对象，参数1：fragment管理者，参数2：fragment集合
        adapter = ViewpagerAdapter(childFragmentManager, fragmentList)
        //给ViewPager添加条目适配器
        binding.viewpager.adapter = adapter
        // A limit equal to the page count keeps all four pages alive once created, so switching
        // tabs does not rebuild them.
        binding.viewpager.offscreenPageLimit = tabList.size
        //将TabLayout和ViewPager建立关联
        binding.tbType.setupWithViewPager(binding.viewpager)
        // The callback gets the selected tab index and jumps straight to that page without scroll
        // animation.
        binding.tbType.setTabTitle(requireContext(),false,tabList,R.color.font1_font3,null,true){
            binding.viewpager.setCurrentItem(it, false)
        }
    }

    fun setLive() {
        // Index 2 is NewsLiveFragment, third in fragmentList; reordering the pages breaks this.
        binding.viewpager.setCurrentItem(2,false)
    }
}
