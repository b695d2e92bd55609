/*
 * Shows the followed-live list as a two-column grid below a header. Items whose articleStatus is
 * "2" go to a separate list inside the header, and all others go to the grid; showData splits and
 * appends each page the presenter delivers. Because the header sits at adapter position 0, grid
 * clicks are shifted back by one before list1 is indexed. Taps open the live detail, the
 * reservation screen or the video detail, depending on whether the item is in the header and on
 * its status. A collect cancellation removes the grid row at the stored index.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.adapter.NewsLiveAdapter
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.LayoutNewsLiveBinding
import com.lanvalix.cn.presenter.MyFollowNewsLivePresenter
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

/**
 * @ Describe:  我的关注-直播 列表
 */
class MyFollowNewsLiveFragment : BaseListFragment<MyFollowNewsLiveFragment, MyFollowNewsLivePresenter, NewsBean>(){
    /**
     * Backing list for the header's own RecyclerView; it grows across pages and is cleared only
     * when page 1 arrives.
     */
    private val listLiveIng = ArrayList<NewsBean>()
    private val adapterLiveIng: NewsLiveAdapter by lazy {
        NewsLiveAdapter(requireContext(), listLiveIng)
    }
    val headBinding: LayoutNewsLiveBinding by lazy {
        // Inflated with recycler as parent for layout params but not attached; addHeaderView
        // attaches it.
        LayoutNewsLiveBinding.inflate(layoutInflater, recycler, false)
    }
    val headerView: ConstraintLayout by lazy { headBinding.root }
    private var index = 0
    override fun initPresenter(): MyFollowNewsLivePresenter {
        return MyFollowNewsLivePresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<NewsBean> {
        return NewsLiveAdapter(requireContext(),list1).apply {
            isCollect = true
        }
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(),2)
    }

    override fun initData() {
        super.initData()
        mPresenter?.newsLb(p)
        isFirst = false
    }
    fun refreshData(){
        setP(1)
        initData()
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)
        recycler.setPadding(0, 0, setDpNum(5f), 0)
        recycler.addHeaderView(headerView)
        headBinding.recyclerLiveIng.adapter = adapterLiveIng
        adapterLiveIng.setOnItemClickListener { _, position ->
            val liveBean = listLiveIng[position]
            val b = Bundle()
            b.putString("articleNumId", liveBean.articleNumId)
            b.putString("infoId", liveBean.infoId)
            toActivityResult(NewsLiveDetailActivity::class.java,b)
        }
        // Example: tapping adapter position 3 sets index to 2 and reads list1[2].
        mAdapter?.setOnItemClickListener { p, i ->
            // the header view shifts item positions by one
            index = i - 1
            if(p=="collect"){
                if(!isRequest) mPresenter?.collectCancel("${list1[index].infoId}")
            }else{
                val newsLiveBean = list1[index]
                // Status "1" opens the reservation screen with only infoId; every other status
                // opens the video detail with articleNumId and infoId.
                if (newsLiveBean.articleStatus=="1") {
                    val b = Bundle()
                    b.putString("infoId", newsLiveBean.infoId)
                    toActivityResult(NewsLiveReservationActivity::class.java,b)
                } else {
                    val b = Bundle()
                    b.putString("articleNumId", newsLiveBean.articleNumId)
                    b.putString("infoId", newsLiveBean.infoId)
                    toActivityResult(NewsVideoDetailActivity::class.java,b)
                }
            }
        }
    }
    override fun showData(data: List<NewsBean>) {
        if(p==1){
            listLiveIng.clear()
            list1.clear()
        }
        val listTemp = ArrayList<NewsBean>()
        // Sizes are captured before appending, so each adapter is told where its new rows start;
        // on page 1 both are 0 after clearing. For example, a second page of 4 grid items with
        // list1 already holding 3 gives startPosition2 = 3 and leaves list1 with 7.
        val startPosition1 = listLiveIng.size
        data.forEach { bean ->
            if (bean.articleStatus == "2") {//直播中
                listLiveIng.add(bean)
            } else {
                listTemp.add(bean)
            }
        }
        adapterLiveIng.setData(listLiveIng, startPosition1)
        val startPosition2 = list1.size
        list1.addAll(listTemp)
        // Whether paging continues is judged from listTemp alone, so a page whose beans are all
        // live items is treated like an empty page.
        mAdapter?.setData(list1, startPosition2)
        //更新加载状态
        baseBinding.recycler.loadMoreFinish(listTemp.isEmpty(), listTemp.isNotEmpty())
        //没有更多了
        if (listTemp.isEmpty()) {
            if (listLiveIng.size == 1 && list1.isEmpty()) {//只有一页正在直播的数据热门回顾没数据时
                loadMoreView.setLoadMore(false)
            } else {
                loadMoreView.setLoadMore(true)
                 // The first flag is true only when page 1 also returned no live items, as with an
                 // entirely empty first page.
                 loadMoreView.onLoadFinish(
                    p == 1 && listLiveIng.isEmpty(),
                    false
                )
            }
        } else {
            // For a non-empty grid page, load-more follows the base class flag isLoadMore.
            loadMoreView.setLoadMore(isLoadMore)
        }


    }
    /**
     *收藏/取消收藏 成功
     */
    fun getCollectSuccess() {
        //【已收藏】 fragment，移除该条数据
        list1.removeAt(index)
        mAdapter?.notifyItemRemoved(index)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Result code 666 with collectStatus "F" removes list1[index], which is already
        // header-adjusted from the last grid tap; any other result is ignored.
        if (result.resultCode == 666 && result.data != null) {
            when (result.data!!.getStringExtra("collectStatus")) {
                "F" -> {
                    getCollectSuccess()
                }
            }
        }
    }
}
