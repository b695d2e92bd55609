/*
 * Shows a paged two-column grid of live-stream news with a search and type-filter header, plus a
 * strip of items that are currently live above the grid. Each request passes the chosen type
 * index, the search keyword and page p to NewsLivePresenter. showData splits every page between
 * the strip and the grid. A search or a type pick resets p to 1 and reloads. Taps open the detail
 * or reservation screens, and result code 666 writes a returned collect status onto the last
 * tapped grid item.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.adapter.NewsLiveAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.LayoutNewsLiveBinding
import com.lanvalix.cn.databinding.LayoutNewsScreenBinding
import com.lanvalix.cn.presenter.NewsLivePresenter
import com.lanvalix.cn.tools.TypeScreenWindow
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

class NewsLiveFragment: BaseListFragment<NewsLiveFragment,NewsLivePresenter,NewsBean>() {
    override fun initPresenter(): NewsLivePresenter = NewsLivePresenter()
    /**
     * The grid adapter is built with isLiveIng false, while the strip adapter below keeps its
     * default.
     */
    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> = NewsLiveAdapter(requireContext(),list1).apply { isLiveIng = false }
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(requireContext(),2)
    /**
     * Index into typeList, sent as the type argument; 0 selects "全部类型".
     */
    var articleTypeOne = 0//类型
    private val typeList = arrayListOf("全部类型","导览直播","研讨会直播","讲座直播","沙龙直播")
    private var articleTitle = ""//搜索关键词
    private val listLiveIng = ArrayList<NewsBean>()
    /**
     * Lazy because requireContext is only usable once the fragment is attached.
     */
    private val adapterLiveIng:NewsLiveAdapter by lazy { NewsLiveAdapter(requireContext(),listLiveIng) }

    override fun initData() {
        super.initData()
        mPresenter?.newsLb(articleTypeOne,articleTitle,p)
        isFirst = false
    }

    /**
     * Setting p to 1 makes showData clear both lists before adding the new page.
     */
    fun refreshData(){
        p = 1
        initData()
    }

    /**
     * Position in list1 of the last tapped grid item, later used by getCollectSuccess.
     */
    private var index = 0
    override fun initView() {
        super.initView()
        getLoadMoreView().setPaddBottom(true)
        addHeadView(screenView)
        screenBinding.etKeywords.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hide(requireActivity())
                articleTitle = textView.absValue()
                refreshData()
            }
            // Returning false leaves the editor's default action handling in place.
            false
        }
        screenBinding.llScreen.visibility = View.VISIBLE
        screenBinding.llScreen.setOnClickListener {
            // The popup opens with the current type's label marked, and its callback gets the
            // chosen index.
            TypeScreenWindow(requireActivity(),typeList[articleTypeOne],typeList){
                articleTypeOne = it
                refreshData()
            }.also { it.setPopAnchor(screenBinding.clScreen);it.show() }
        }

        //列表
        recycler.apply {
            setSize(-1,-1)
            setPadding(0,0,5f.setDpNum(),0)
            addHeaderView(headerView)
            //顶部直播
            headBinding.recyclerLiveIng.adapter = adapterLiveIng
            adapterLiveIng.setOnItemClickListener { _,position ->
                val nlb = listLiveIng[position]
                toActivityResult(NewsLiveDetailActivity::class.java, Bundle().apply {
                    putString("articleNumId",nlb.articleNumId)
                    putString("infoId",nlb.infoId)
                })
            }
            mAdapter?.setOnItemClickListener { any,position ->
                index = position - 1
                when (any) {
                    "collect" -> {
                        // No collect request is sent while isRequest is true.
                        if (!isRequest){
                            //收藏与取消
                            if (list1[index].collectStatus == "T") mPresenter?.collectCancel("${list1[index].infoId}")
                            else mPresenter?.collectAdd("${list1[index].infoId}")
                        }
                    }
                    else -> {
                        val nlb = list1[index]
                        when{
                            // Status "1" opens the reservation screen with only infoId, and every
                            // other status opens video detail.
                            nlb.articleStatus == "1" -> toActivityResult(NewsLiveReservationActivity::class.java, Bundle().apply {
                                putString("infoId",nlb.infoId)
                            })
                            else -> toActivityResult(NewsVideoDetailActivity::class.java, Bundle().apply {
                                putString("articleNumId",nlb.articleNumId)
                                putString("infoId",nlb.infoId)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun showData(data: List<NewsBean>) {
        //顶部直播、底部滚动直播
        if (p == 1){
            listLiveIng.clear()
            list1.clear()
        }
        val newList = ArrayList<NewsBean>()
        // Sizes are taken before appending, so setData receives the offset where the new rows
        // start.
        val startL = listLiveIng.size
        data.forEach {
            // Status "2" items go to the top strip and the rest go to the grid.
            if (it.articleStatus == "2"){//处于直播状态
                listLiveIng.add(it)
            }else{
                newList.add(it)
            }
        }
        adapterLiveIng.setData(listLiveIng,startL)
        val start = list1.size
        list1.addAll(newList)
        mAdapter?.setData(list1,start)

        baseBinding.recycler.loadMoreFinish(newList.isEmpty(),newList.isNotEmpty())
        // For example, a first page holding one live item and nothing else hides load-more. A
        // first page with no items at all shows the finished footer with its empty flag set.
        if(newList.isEmpty()){
            if(listLiveIng.size == 1 && list1.isEmpty()){
                getLoadMoreView().isLoadMore = false
            }else{
                getLoadMoreView().isLoadMore = true
                getLoadMoreView().onLoadFinish(p == 1 && listLiveIng.isEmpty(),false)
            }
        }else{
            // isLoadMore is not assigned anywhere in this class, so the header's load-more switch
            // is reset from that field whenever the grid gains items.
            getLoadMoreView().isLoadMore = isLoadMore
        }
    }

    fun getCollectSuccess(status:String){
        // Updates the row in place rather than reloading the page.
        list1[index].collectStatus = status
        mAdapter?.notifyItemChanged(index)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Only result code 666 carries a collect status back.
        if (result.resultCode == 666) {
            result.data?.getStringExtra("collectStatus")?.let { getCollectSuccess(it) }
        }
    }

    //筛选视图
    private val screenBinding by lazy { LayoutNewsScreenBinding.inflate(layoutInflater,null,false) }
    private val screenView by lazy { screenBinding.root }

    //头部视图
    val headBinding by lazy { LayoutNewsLiveBinding.inflate(layoutInflater,recycler,false) }
    val headerView by lazy { headBinding.root }

}
