/*
 * Shows a two-column grid of either followed items or browsing footprints, picked by the "source"
 * argument, with pull-to-refresh and load-more paging. newInstance puts "source" and "appMoldType"
 * into the arguments, and initView reads them before it builds the view model, list and listeners.
 * Footprints are paged by pageNumber; followed items are paged by the followId of the last loaded
 * item, but pageNumber is still counted so the shared success logic can choose between replacing
 * and appending. Each source attaches one observer that updates the adapter, the refresh layout
 * and the loading indicator.
 */
package com.velrifen.elcustomization.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.AttentionFootBean
import com.velrifen.elcustomization.model.AttentionFootVM
import com.velrifen.elcustomization.ui.home.mall.MallDetailActivity
import com.velrifen.elcustomization.ui.home.synchronize.ProductDetailActivity
import com.velrifen.elcustomization.ui.limit.LimitProductDetailActivity
import com.velrifen.elcustomization.ui.mine.adapter.AttentionAdapter
import com.velrifen.elcustomization.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shared.core.data.state.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.shared.core.widget.TabLayoutHost
import kotlinx.android.synthetic.main.fragment_attention.*
import unnamed.LiveDataBus

class AttentionFragment :BaseFragment(){
    /**
     * Only set through newInstance, so it stays null for an instance built any other way; every
     * use is null-safe.
     */
    private var tabLayout: TabLayoutHost?=null
    private val mAdapter by lazy {AttentionAdapter()}
    private  var viewModel: AttentionFootVM?=null
    private lateinit var source: String
    private var appMoldType=0
    /**
     * Paging cursor for the attention source: 0 asks for the first page, and later values come
     * from the last loaded item.
     */
    private var  followId=0
    /**
     * Starts at 1, goes up on each load-more and goes back down on failure, so a failed page is
     * asked for again.
     */
    private var pageNumber = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_attention
    }

    override fun initView(view: View) {
        // The !! throws if the fragment has no arguments, so create it through newInstance.
        source= arguments?.getString("source","")!!
        appMoldType= arguments?.getInt("appMoldType",0)!!
        viewModel =ViewModelProvider(this).get(AttentionFootVM::class.java)
        val gridlayoutManager= GridLayoutManager(this.recycle.context,2)
        recycle.layoutManager=gridlayoutManager
        recycle.adapter=mAdapter
        //上拉加载和下拉刷新
        smart_layout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNumber++
                if(source=="attention"){
                    // The next attention page starts after the followId of the last item already
                    // shown.
                    followId = mAdapter.data[mAdapter.data.size-1].followId
                    viewModel?.loadAttentionList(appMoldType, followId)
                }else{
                    viewModel?.loadFootList(appMoldType, pageNumber)
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
               loadFirstPage()
            }
        })

        // An "updateFoot" event empties the list and reloads page one, whichever source this
        // fragment shows.
        LiveDataBus.with("updateFoot").observe(viewLifecycleOwner, object :Observer<String> {
            override fun onChanged(t: String?) {
               mAdapter.setNewData(null)
                loadFirstPage()
            }
        })
        // Only "footPrint" and "attention" attach an observer; with any other source nothing is
        // loaded at startup. loadFirstPage treats every value except "attention" as footprints.
        if (source=="footPrint"){
            //获取足迹数据
            observeFootList()
        }else if (source=="attention"){
            //获取关注数据
            observeAttentionList()
        }
        //跳转详情页面
        mAdapter.setOnItemClick { item, view, position ->
            when(appMoldType){
                10->{//拍卖专场
                    context?.let { ProductDetailActivity.navigator.start(it,5681,item.objectId,
                        item.sessionsId,item.auctionId) }
                } //跳转拍卖专场详情
                    20-> context?.let { LimitProductDetailActivity.navigator.start(it,item.objectId) }//跳转限时直拍详情
                    30->{
                        context?.let { MallDetailActivity.navigator.start(it, 5687, item.objectId) }//跳转拍卖商城详情
                    }
                40->{
                    context?.let { MallDetailActivity.navigator.start(it, 5688, item.objectId) }//跳转今日特价
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {

    }

    private fun observeAttentionList() {
        showLoading()
        // The first request goes out here with followId 0, and the returned attentionList is
        // observed for the lifetime of the view.
        viewModel?.loadAttentionList(appMoldType,followId)?.attentionList?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    // The cast throws if the data is not an AttentionFootBean.
                    var list = it.data as AttentionFootBean
                    showList(list)
                }
                is Resource.Failure -> {
                    //请求出错
                    it.handleError()
                    // Undoes the increment from onLoadMore. Example: loading page 3 fails,
                    // pageNumber goes back to 2, and the next load-more asks for 3 again. Page 1
                    // is never lowered.
                    if (pageNumber > 1) pageNumber--
                    smart_layout.l(false)
                    smart_layout.I(false)
                    hideLoading()
                }
            }
        })
    }
    private fun observeFootList() {
        showLoading()
        viewModel?.loadFootList(appMoldType,pageNumber)?.attentionList?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    var list = it.data as AttentionFootBean
                        smart_layout.L()
                        // An empty page, or a pageNumber past the total, leaves the adapter as it
                        // is. Example: totalPageNumber 2 and pageNumber 3 skips the update.
                        if (list.viewListVos.size == 0||pageNumber>list.totalPageNumber) {
                            smart_layout.y()
                        } else {
                            tabLayout?.notifyDataLoaded()
                            // Page 1 replaces the whole list, so a refresh drops stale items;
                            // later pages are appended.
                            if (pageNumber == 1) {
                                mAdapter.setNewData(list.viewListVos)
                            } else {
                                smart_layout.I(true)
                                mAdapter.addData(list.viewListVos)
                            }
                        }
                        // This runs after a successful append too. Example: pageNumber 2 of
                        // totalPageNumber 2 appends the data and then calls y.
                        if(pageNumber>=list.totalPageNumber) smart_layout.y()
                    // The empty view is set again after every success, with the footprint icon and
                    // text.
                    mAdapter.setEmptyView(EmptyView(context,R.mipmap.icon_no_foot,R.string.no_record_of_foot))
                    hideLoading()
                }
                is Resource.Failure -> {
                    //请求出错
                    it.handleError()
                    if (pageNumber > 1) pageNumber--
                    smart_layout.l(false)
                    smart_layout.I(false)
                    hideLoading()
                }
            }
        })
    }

    private fun loadFirstPage() {
            // Resets both paging states, so a refresh of either source asks for its first page.
            pageNumber = 1
            if(source=="attention"){
                followId=0
                viewModel?.loadAttentionList(appMoldType, followId)
            }else{
                viewModel?.loadFootList(appMoldType, pageNumber)
            }
        }

    private fun showList(list: AttentionFootBean) {
        smart_layout.L()
        // Same flow as the footprint observer, but it reads list.list, and pageNumber is compared
        // with totalPageNumber even though requests are made by followId.
        if (list.list.size == 0||pageNumber>list.totalPageNumber) {
            smart_layout.y()
        } else {
            tabLayout?.notifyDataLoaded()
            if (pageNumber == 1) {
                mAdapter.setNewData(list.list)
            } else {
                smart_layout.I(true)
                mAdapter.addData(list.list)
            }
        }
        if(pageNumber>=list.totalPageNumber) smart_layout.y()
        hideLoading()
        // Sets the attention empty view, which differs from the footprint one.
        mAdapter.setEmptyView(EmptyView(context,R.mipmap.icon_no_attention,R.string.no_record_of_attention))
    }

    private fun bindTabLayout(tabLayout: TabLayoutHost) {
        this.tabLayout = tabLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object AttentionFragmentFactory {
        /**
         * Binds the host directly, because arguments can only hold the source string and the
         * appMoldType code.
         */
        fun newInstance(tabLayout: TabLayoutHost, source: String, appMoldType: Int): Fragment {
            val fragment = AttentionFragment()
            fragment.bindTabLayout(tabLayout)
            val bundle = Bundle()
            bundle.putString("source",source)
            bundle.putInt("appMoldType",appMoldType)  //10:拍卖专场 20: 限时直拍 30:拍卖商城 40:今日特价
            fragment.arguments = bundle
            return fragment
        }
    }
}
