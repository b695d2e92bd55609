/*
 * Shows the lectures for the given id as a paged list that resets on pull-down and grows on
 * pull-up. initView creates the model, subscribes to its liveList and then requests page 1.
 * onRefresh and onLoadMore change pageNumber and request again. Every response arrives through the
 * one observer, and the pageNumber in effect at that moment decides whether renderList replaces or
 * appends rows. The counter is therefore state shared between the listeners and the observer, and
 * a failure undoes the step that load-more took.
 */
package com.velrifen.elcustomization.ui.home.lecturelive

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.core.network.state.Resource
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.LiveVideo
import com.velrifen.elcustomization.been.LiveVideoInfo
import com.velrifen.elcustomization.model.LiveVideoModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.fragment_lecture_live.*

class LectureLiveFragment : BaseFragment(), OnRefreshLoadMoreListener {

    private var mTitle: String? = null
    // This value is sent with every fetchLiveList call; it is set only through newInstance and
    // otherwise stays 0.
    internal var id: Int = 0

    private val mAdapter by lazy{
        LectureLiveAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?,id:Int) = LectureLiveFragment().apply {
            mTitle = title
            this.id = id
        }
    }

    // It is created in initView, and observeData and every fetch dereference it with !!, so none
    // of them may run before initView.
    private var liveVideoModel: LiveVideoModel?=null

    // This is the 1-based page requested last; while it is 1, the next response replaces the list
    // instead of extending it.
    private var pageNumber = 1


    private fun observeData() {
        liveVideoModel!!.liveList.observe(this, Observer {
            when(it){
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val liveVideoInfo = it.data as LiveVideoInfo
                    renderList(liveVideoInfo)
                }
                is Resource.Failure -> {
                    val error = it.error
                    // This undoes the load-more step: if page 3 fails, the counter returns to 2,
                    // so the next load-more asks for page 3 again. Page 1 is never lowered.
                    if (pageNumber > 1) {
                        pageNumber--
                    }
                    smart_layout.l(false)
                    smart_layout.I(false)
                }
            }
        })
    }

    private fun renderList(liveVideoInfo: LiveVideoInfo) {
        // The click listener is set again on every response; the layout manager and adapter only
        // when missing.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        if (recyclerView.adapter !== mAdapter) recyclerView.adapter = mAdapter

        smart_layout.L()
        if (pageNumber == 1) {
            mAdapter.setNewData(liveVideoInfo.list)
            smart_layout.g()
        } else {
            // Later pages are appended only while within totalPageNumber and non-empty; with 3
            // total pages, a response for page 4 is not added.
            if (pageNumber <= liveVideoInfo.totalPageNumber && liveVideoInfo.list.size != 0) {
                mAdapter.addData(liveVideoInfo.list)
                smart_layout.g()
            } else {
                smart_layout.y()
            }
        }
        // This check runs after either branch, so reaching the last page (page 3 of 3) also calls
        // y().
        if (pageNumber >= liveVideoInfo.totalPageNumber){
            smart_layout.y();
        }
        // liveStatus 1 opens the live detail screen and any other status opens the ordinary
        // lecture detail; nothing opens while the fragment has no context.
        mAdapter.setOnItemClickListener { data: LiveVideo, view: View, _: Int ->
            //跳转代码
            if (data.liveStatus==1){
                context?.let { LectureLiveDetailActivity.start(it,data.articleId) }
            }else{
                context?.let { LectureDetailActivity.start(it,data.articleId) }
            }
        }
        // The empty layout follows this response's list alone.
        if (liveVideoInfo.list.size == 0) {
            mAdapter.setEmptyView(R.layout.empty_video_view)
        } else {
            mAdapter.removeEmptyView()
        }
    }

    override fun initView(view: View) {
        // The model must exist before observeData and the first fetch dereference it.
        liveVideoModel = LiveVideoModel()
        pageNumber = 1
        observeData()
        liveVideoModel!!.fetchLiveList(pageNumber,id)
        smart_layout.setOnRefreshLoadMoreListener(this)
    }

    override fun initListener() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_lecture_live
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the coming response replace the list instead of appending to it.
        pageNumber = 1
        liveVideoModel!!.fetchLiveList(pageNumber,id)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter advances before the check, and the request is sent only when the adapter
        // already holds rows.
        pageNumber++
        if (mAdapter.data.size > 0) {
            liveVideoModel!!.fetchLiveList(pageNumber,id)
        }
    }
}
