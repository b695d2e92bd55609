/*
 * Shows a paged list of news articles loaded for a numeric id, and opens the tapped article in
 * RichtextActivity. initView creates the model, registers this fragment as the refresh and
 * load-more listener, and subscribes to the model's news list. initData asks for the first page.
 * onRefresh and onLoadMore change pageNumber before each request, and the single observer reads
 * pageNumber to choose whether to replace or append the results. The `!!` on newsModel throws if
 * initData, onRefresh or onLoadMore runs before initView.
 */
package com.velrifen.elcustomization.ui.home.news

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.NewsInfo
import com.velrifen.elcustomization.model.NewsModel
import com.velrifen.elcustomization.ui.RichtextActivity
import com.velrifen.elcustomization.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.base.http.response.state.Resource
import com.velrifen.baselibrary.http.common.handleError
import kotlinx.android.synthetic.main.fragment_news.*

class NewsFragment : BaseFragment(), OnRefreshLoadMoreListener {

    // Built on first use, then the same instance serves every result, which lets showArticles
    // attach it by identity.
    private val mAdapter: NewsAdapter by lazy { NewsAdapter() }

    private var newsModel: NewsModel? = null
    // Set by newInstance and passed unchanged to every loadNewsList call.
    internal var id = 0
    private var mTitle: String? = null
    // Shared by the listeners and the observer, so it must still hold the page that was requested
    // when that page's result arrives.
    private var pageNumber = 1

    private fun observeNews() {
        newsModel!!.newsList.observe(this) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val newsArticle = it.data
                    // An empty page shows the placeholder, and a non-empty page removes it, so a
                    // placeholder from an earlier empty result does not linger.
                    if (newsArticle.articleList.size == 0) {
                        mAdapter.setEmptyView(
                            EmptyView(context).setDesc(getString(R.string.no_content)).setImageRes(
                                R.mipmap.icon_no_data
                            )
                        )
                    } else {
                        mAdapter.removeEmptyView()
                    }
                    showArticles(it.data)
                }
                is Resource.Failure -> {
                    it.handleError()
                    // pageNumber never drops below 1.
                    if (pageNumber > 1) pageNumber -= 1
                    smart_layout.I(false)
                    smart_layout.l(false)
                }
            }
        }
    }

    private fun showArticles(newsArticle: NewsInfo) {
        recyclerView.run {
            // This runs on every result, so the layout manager and adapter are only set when they
            // are missing or different.
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            if (adapter !== mAdapter) adapter = mAdapter
            smart_layout.L()
            // For example, with totalPageNumber 3, page 2 is appended, and a request for page 4
            // takes the second branch and appends nothing.
            when {
                pageNumber == 1 -> {
                    mAdapter.setNewData(newsArticle.articleList)
                    smart_layout.g()
                }
                pageNumber > newsArticle.totalPageNumber || newsArticle.articleList.size == 0 -> smart_layout.y()
                else -> {
                    mAdapter.addData(newsArticle.articleList)
                    smart_layout.g()
                }
            }
            // For example, page 3 of 3 is appended by the branch above and then also reaches this
            // call.
            if (pageNumber >= newsArticle.totalPageNumber) {
                smart_layout.y()
            }
            // This is reassigned on each result. It passes the clicked item's articleId and
            // articleImage.
            mAdapter.setOnItemClickListener { data, _, _ ->
                this@NewsFragment.context?.let { RichtextActivity.start(it, 5685, data.articleId, data.articleImage) }
            }
        }
    }

    override fun initView(view: View) {
        newsModel = NewsModel()
        pageNumber = 1
        smart_layout.setOnRefreshLoadMoreListener(this)
        observeNews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    override fun initData() {
        newsModel!!.loadNewsList(this.id, pageNumber)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        newsModel!!.loadNewsList(id, pageNumber)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number advances before the request, and a failed request rolls it back,
        // so the next load-more asks for the same page again.
        pageNumber += 1
        newsModel!!.loadNewsList(id, pageNumber)
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, id: Int?): NewsFragment {
            val fragment = NewsFragment()
            fragment.mTitle = title
            // A null id throws a NullPointerException here.
            fragment.id = id!!
            return fragment
        }
    }
}
