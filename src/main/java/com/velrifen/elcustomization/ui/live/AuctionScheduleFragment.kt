/*
 * Bottom dialog listing the auction lots of one session, paged in both directions around a lot
 * number. configure must be called before the view is created, because onViewCreated reads the
 * stored title, sessionId and lotNo to issue the first load with type 0. Pull-to-refresh and
 * load-more each set the shared type field and ask the view model for lots relative to the first
 * or last lot in the adapter. The observer then reads type to decide whether the returned lots are
 * prepended or appended.
 */
package com.velrifen.elcustomization.ui.live

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ProductVosInfo
import com.velrifen.elcustomization.model.SyncLiveRoomVM
import com.velrifen.elcustomization.ui.live.adapter.LiveAuctionScheduleAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import kotlinx.android.synthetic.main.dialog_auction_schedule_layout.*

class AuctionScheduleFragment : DialogFragment() {

    private var title: String = ""
    private var lotNo: Int = 0
    private var sessionId: Int = 0
    private var rootView: View? = null
    // Routes results: 2 prepends and any other value appends. It starts at 2, so the initial
    // load's results are prepended to the empty list and finishRefresh is called.
    private var type: Int = 2
    private val mAdapter by lazy { LiveAuctionScheduleAdapter() }

    // Only stores values, so a call made after onViewCreated changes neither the shown title nor
    // the first load.
    fun configure(str: String, sId: Int, ln: Int) {
        title = str
        this.lotNo = ln
        this.sessionId = sId

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Must run before super.onActivityCreated, which puts the content into the dialog, because
        // a window feature cannot be requested after content is added.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val params = window!!.attributes
        // Anchors the dialog to the bottom at full width, with its height fitting the content.
        params.gravity = Gravity.BOTTOM
        params.width = LayoutParams.MATCH_PARENT
        params.height = LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setWindowAnimations(R.style.dialogAnimation)
        // A fully transparent background lets the layout's own background and corners show.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_auction_schedule_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model lives only as long as this view, so a recreated view starts a fresh load.
        val viewmodel = SyncLiveRoomVM()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        tvTitle.text = title
        mAdapter.lotNo = lotNo
        // The first load is sent with type 0 around the configured lot, while the type field stays
        // 2.
        viewmodel.loadBidProducts(sessionId, 0, lotNo)
        smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 上拉加载：以末条拍品号为起点
                type = 1
                // Falls back to the configured lotNo only when the list is empty.
                val lotNo2 = if (mAdapter.data.size > 0) {
                    // With lots 5 to 9 loaded, load-more asks for lots after 9.
                    mAdapter.data[mAdapter.data.size - 1].lotNo.toInt()
                } else {
                    lotNo
                }
                viewmodel.loadBidProducts(sessionId, type, lotNo2)

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 下拉刷新：以首条拍品号为起点
                type = 2
                // With lots 5 to 9 loaded, refresh asks from 5 so earlier lots can come back.
                val lotNo1 = if (mAdapter.data.size > 0) {
                    mAdapter.data[0].lotNo.toInt()
                } else {
                    lotNo
                }
                viewmodel.loadBidProducts(sessionId, type, lotNo1)
            }
        })
        // Results are routed by the type value current when they arrive, so only one refresh or
        // load-more is expected in flight at a time.
        viewmodel.bidProductList.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val data = it.data
                    if (type == 2) {
                        // 刷新得到的数据放在列表前面
                        smart_layout.finishRefresh()
                        // The new page goes first, then the existing rows: fetched [3, 4] before
                        // existing [5, 6] gives [3, 4, 5, 6].
                        val list = mutableListOf<ProductVosInfo>()
                        list.addAll(data.productListVos)
                        list.addAll(mAdapter.data)
                        mAdapter.setNewData(list)
                    } else {
                        smart_layout.finishLoadMore()
                        mAdapter.addData(data.productListVos)
                    }
                }
                is Resource.Failure -> {
                    it.handleError()
                    // Both finish calls run because a failure does not say which gesture started
                    // the request, and either indicator may be spinning.
                    smart_layout.finishRefresh()
                    smart_layout.finishLoadMore()
                }
            }
        })
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        val recycleParams = recyclerView.layoutParams
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
