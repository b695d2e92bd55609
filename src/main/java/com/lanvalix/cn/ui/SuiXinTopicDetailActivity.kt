/*
 * Shows one topic: a header with its picture, name and text, above a two-column staggered grid of
 * lots that loads page by page. pageNo drives the loading. Pull-to-refresh sets it to 1 and
 * load-more adds 1, and both then call initData. initData requests the topic header only on page 1
 * but requests a page of lots every time. showData then either replaces or extends list1, the list
 * the adapter was built on, and updates the footer; tapping a lot opens SuiXinLotDetailActivity
 * with that lot's ids.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvalix.cn.adapter.SuiXinLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.TopicBean
import com.lanvalix.cn.databinding.ActivitySuixinTopicDetailBinding
import com.lanvalix.cn.presenter.SuiXinTopicDetailPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.view.DefineLoadMoreView

class SuiXinTopicDetailActivity : BaseActivity<SuiXinTopicDetailActivity, SuiXinTopicDetailPresenter>() {
    val binding by lazy { ActivitySuixinTopicDetailBinding.inflate(layoutInflater) }
    /**
     * Current page; at 1 the next result replaces the list, and any higher value appends to it.
     */
    private var pageNo = 1

    private val loadMoreView by lazy { DefineLoadMoreView(this) }
    /**
     * Falls back to an empty string when the extra is missing, and that value is still sent in
     * every request.
     */
    private val infoId: String by lazy { intent.getStringExtra("infoId") ?: "" }

    /**
     * The adapter holds this same list, so showData changes it in place instead of swapping it.
     */
    private val list1 = java.util.ArrayList<LotBean>()
    private val adapter by lazy { SuiXinLotAdapter(this, list1) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): SuiXinTopicDetailPresenter {
        isTitle = false
        return SuiXinTopicDetailPresenter()
    }

    override fun initData() {
        super.initData()
        // The header is requested only on page 1; pages 2, 3 and on ask only for more lots.
        if (pageNo == 1) {
            mPresenter?.suiXinTopicDetail(infoId)
        }
        mPresenter?.suiXinTopicLot(infoId, pageNo)
    }

    override fun initView() {
        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            pageNo = 1
            initData()
        }

        //设置瀑布流
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recycler.setHasFixedSize(true)
        binding.recycler.itemAnimator = null
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // One slot per span; the manager has two columns.
                val positions = IntArray(2)
                manager.findFirstCompletelyVisibleItemPositions(positions)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with item 1 fully visible at the top of either column,
                    // the cached span assignments are cleared so the grid lays its items out
                    // again.
                    if (positions[0] == 1 || positions[1] == 1) {
                        manager.invalidateSpanAssignments()
                    }
                }
            }
        })
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, i ->
            val bundle = Bundle()
            bundle.putString("lotNo", list1[i].lotNo)
            bundle.putString("infoId", list1[i].infoId)
            bundle.putString("topicId", infoId) //主题传主题id
            toActivity(SuiXinLotDetailActivity::class.java, bundle)
        }

        binding.recycler.addFooterView(loadMoreView)
        binding.recycler.setLoadMoreView(loadMoreView)
        binding.recycler.setLoadMoreListener {
            isRefresher = true
            pageNo += 1
            initData()
        }

    }

    fun getSuccess(data: TopicBean) {
        GlideUtils.setValue(getActivity(), data.pictureUrl, binding.ivPhoto)
        binding.llTop.tvTitle.text = data.topicName
        binding.llTop.tvDesc.text = data.content
    }

    fun showData(datas: List<LotBean>) {
        // Page 1 replaces. len marks where the new page starts: with 20 items held and 10
        // received, setData gets len 20.
        if (pageNo == 1) list1.clear()
        val len = list1.size
        list1.addAll(datas)
        adapter.setData(list1, len)

        // An empty page reports that there is no more data, and the footer shows its finished
        // state; the first argument is true when page 1 itself came back empty.
        binding.recycler.loadMoreFinish(datas.isEmpty(), datas.isNotEmpty())
        if (datas.isEmpty()) {
            loadMoreView.setLoadMore(true)
            loadMoreView.onLoadFinish(pageNo == 1, false)
        } else {
            loadMoreView.setLoadMore(true)
        }
        show()
    }
}
