/*
 * Shows the user's reminder messages in a paged list with pull-to-refresh, load-more and per-row
 * delete. initView wires the RecyclerView, observes the list and delete results from RemindModel,
 * and requests page 1. onRefresh and onLoadMore change pageNum and remindId before requesting a
 * page, and showRemindList reads both to decide whether to replace or append rows. Deleting a row
 * removes it locally at once, and a success toast comes later through the resultDelete observer.
 */
package com.velrifen.elcustomization.ui.mine

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.net.result.Resource
import com.velrifen.baselibrary.base.GridItemDecoration
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.Remind
import com.velrifen.elcustomization.been.RemindList
import com.velrifen.elcustomization.model.RemindModel
import com.velrifen.elcustomization.ui.mine.adapter.RemindAdapter
import com.velrifen.elcustomization.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_message.*

/**
 * 消息提醒页面
 */

class RemindActivity : BaseActivity(), OnRefreshLoadMoreListener {

    private var remindModel: RemindModel? = null

    private val mAdapter by lazy {
        RemindAdapter()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }

    // The page last requested, starting at 1; showRemindList compares it with totalPageNumber.
    private var pageNum = 1
    // A value of 0 means the next result replaces the list. onLoadMore sets it to the last row's
    // remindId so the next page is appended instead.
    var remindId = 0
    override fun initView() {
        remindModel = ViewModelProvider(this).get(RemindModel::class.java)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter
        // The guard keeps the divider from being added twice if initView runs again on the same
        // view.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                GridItemDecoration.Builder(this)
                    .setDividerSize(R.dimen.dp_0_5)
                    .setColorResource(R.color.color_eeeeee)
                    .setShowLastLine(true)
                    .build()
            )
        }
        remindModel?.remindList?.observe(this, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    showRemindList(it.data)
                }
                is Resource.Failure -> {
                    // Rolls back the page that failed, never below 1, so the next load-more asks
                    // for that page again. For example, a failed page 3 leaves pageNum at 2, and
                    // the next load-more requests 3.
                    if (pageNum > 1) pageNum -= 1
                    smart_layout.l(false)
                    smart_layout.I(false)
                }
            }
        })
        remindModel?.resultDelete?.observe(this, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val msg = getString(R.string.delete_success)
                    toast(msg)
                }
                is Resource.Failure -> {
                }
            }
        })
        smart_layout.setOnRefreshLoadMoreListener(this)
        remindModel?.loadRemindList(pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset to 0 so that showRemindList replaces rows instead of appending them.
        remindId = 0
        pageNum = 1
        remindModel?.loadRemindList(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum += 1
        // A page is requested only when rows exist, because remindId is read from the last row.
        if (mAdapter.data.size > 0) {
            remindId = (mAdapter.data.get(mAdapter.data.size - 1) as Remind).remindId
            remindModel?.loadRemindList(pageNum)
        }
    }

    private fun showRemindList(data: RemindList) {
        smart_layout.L()
        // An empty page installs the no-message empty view; any rows remove it.
        if (data.remindList.size == 0) {
            val emptyView = EmptyView(this).setImageRes(R.mipmap.ic_no_msg)
            mAdapter.setEmptyView(emptyView.setDesc(getString(R.string.no_message_record)))
        } else {
            mAdapter.removeEmptyView()
        }
        // Empty data, or a page past totalPageNumber, replaces the list, so an empty result clears
        // it. With remindId 0 (first load or refresh) the page also replaces the list; otherwise
        // it is appended. For example, after a refresh page 1 replaces the list, then load-more
        // sets remindId to the last row's id, say 57, and page 2 is appended.
        if (data.remindList.size == 0 || pageNum > data.totalPageNumber) {
            smart_layout.y()
            mAdapter.setNewData(data.remindList)
        } else if (remindId == 0) {
            mAdapter.setNewData(data.remindList)
            smart_layout.I(true)
        } else {
            mAdapter.addData(data.remindList)
            smart_layout.I(true)
        }
        // Reaching the last page, such as page 2 of 2, also triggers this call, even when the
        // branch above took the append path.
        if (pageNum >= data.totalPageNumber) {
            smart_layout.y()
        }

        // The listener is set again on every list result that reaches this method.
        mAdapter.setOnItemChildClickListener { item, view, position ->
            when (view.id) {
                R.id.remindDelete -> {
                    // 删除消息
                    remindModel?.removeRemind(item.remindId)
                    // The row is dropped from the adapter right after the delete request, without
                    // waiting for the resultDelete outcome.
                    mAdapter.data.removeAt(position)
                    mAdapter.notifyItemRemoved(position)
                    recyclerView.closeMenu()
                }
            }
        }
    }

    override fun initData() {
    }


}
