/*
 * Shows the details of one history order. It reads a member id and an order number from the
 * launching Intent and asks SeeMoreModel to load that order. On success it keeps the result and
 * fills the screen. bindDetail sets the title, the visible blocks and the list by appMoldType, and
 * the item click handler uses the same type to pick which detail screen to open. seeMoreInfo is
 * shared between the load callback and that handler, which reads it when an item is tapped.
 */
package com.velrifen.elcustomization.ui.mine.historyOrder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.http.api.data.state.Resource
import com.blankj.utilcode.util.StringUtils
import com.velrifen.baselibrary.base.GridItemDecoration
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.More
import com.velrifen.elcustomization.been.SeeMoreInfo
import com.velrifen.elcustomization.model.SeeMoreModel
import com.velrifen.elcustomization.ui.home.mall.MallDetailActivity
import com.velrifen.elcustomization.ui.home.synchronize.ProductDetailActivity
import com.velrifen.elcustomization.ui.limit.LimitProductDetailActivity
import com.velrifen.elcustomization.ui.mine.adapter.OrderAuctionDetailAdapter
import kotlinx.android.synthetic.main.activity_order_auction_detail.*

class HistoryOrderAuctionDetailsActivity : BaseActivity() {

    // Falls back to 0 when the Intent has no "memberId" extra. It is read lazily on first use in
    // observeDetail.
    private val memberId by lazy { intent.getIntExtra("memberId", 0) }
    private val orderNo by lazy { intent.getStringExtra("orderNo") }
    // Copied from appMoldType in bindDetail before setupItems runs, so each new adapter is built
    // with the current order type.
    var type = 0
    private var seeMoreModel: SeeMoreModel? = null
    private var seeMoreInfo: SeeMoreInfo? = null


    override fun getLayoutId() = R.layout.activity_order_auction_detail

    override fun initView() {
        // Must be created before observeDetail, which dereferences the model with !!.
        seeMoreModel = SeeMoreModel()
        observeDetail()
    }

    override fun initData() {

    }

    private fun observeDetail() {
        // Loading is ignored, Success fills the screen and Failure shows the error.
        seeMoreModel!!.loadDetail(memberId, orderNo).liveData().observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Kept so the click handler can later read appMoldType, sessionId and
                    // auctionID.
                    seeMoreInfo = it.data
                    bindDetail(it.data)
                }
                is Resource.Failure -> it.showError()
            }
        })
    }

    private var mAdapter: OrderAuctionDetailAdapter? = null
    private fun setupItems(list: List<More>) {

        mAdapter = OrderAuctionDetailAdapter(type)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter

        recyclerView.addItemDecoration(
                GridItemDecoration.Builder(this)
                        .setSize(R.dimen.dp_0_5)
                        .setColor(R.color.color_eeeeee)
                        .setShowLastLine(true)
                        .build()
        )

        mAdapter!!.setNewData(list)
        mAdapter!!.setOnItemClickListener { data, view, position ->
            when (seeMoreInfo?.appMoldType) {
                10 -> {
                    // Both conditions are needed: an item with sessionsStatus 2 but moldId 0 takes
                    // the else branch and opens by objectId.
                    if (data.sessionsStatus == 2 && data.moldId != 0) {//转商城
                        ProductDetailActivity.start(this@HistoryOrderAuctionDetailsActivity,
                            5682, data.moldId, seeMoreInfo!!.sessionId, seeMoreInfo!!.auctionID)
                    } else {
                        ProductDetailActivity.start(this@HistoryOrderAuctionDetailsActivity,
                            5681, data.objectId, seeMoreInfo!!.sessionId, seeMoreInfo!!.auctionID)
                    }

                }
                20 -> {
                    LimitProductDetailActivity.start(this@HistoryOrderAuctionDetailsActivity, data.objectId)
                }
                30 -> {
                    MallDetailActivity.start(this@HistoryOrderAuctionDetailsActivity,
                        5687, data.objectId)
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    fun bindDetail(item: SeeMoreInfo) {
        type = item.appMoldType
        setupItems(item.list)

        // Type 30 shows the price rows and hides the session block. Every other type does the
        // opposite.
        if (item.appMoldType == 30) {
            titleLayout.setTitle(getString(R.string.Goods_detail))
            tvPrice.visibility = View.VISIBLE
            tvTotalPrice.visibility = View.VISIBLE
            layoutSession.visibility = View.GONE

        } else {
            tvPrice.visibility = View.GONE
            tvTotalPrice.visibility = View.GONE
            layoutSession.visibility = View.VISIBLE
            titleLayout.setTitle(getString(R.string.lots_detailed))
        }

        // Only types 10 and 20 get a heading. Type 30 and any other type get an empty string.
        tvOrderTitle.text = when (item.appMoldType) {
            10 -> {
                item.auctionName
            }
            20 -> {
                item.sessionName
            }
            else -> {
                ""
            }
        }
        tvTotalCount.text = String.format(getString(R.string.str_total), item.totalCnt)
        tvTotalPrice.text = "${item.curCode} ${item.orderPriceTotalStr}"
        // Shows the same currency and total as tvTotalPrice, so the final price stays visible even
        // when the price rows are hidden.
        tvAtLastPrice.text = "${item.curCode} ${item.orderPriceTotalStr}"
        var fee = ""
        // The rate suffix is added only when commisRate is non-empty and does not parse to 0. For
        // example, "0" adds no suffix, while "5" adds "(commisRateStr)". A value such as "abc"
        // also adds the suffix, because toIntOrNull gives null, which is not 0.
        if (!StringUtils.isEmpty(item.commisRate) && item.commisRate.toIntOrNull() != 0) {
            fee = "(${item.commisRateStr})"
        }
        tvTotalFee.text = "${getString(R.string.total_commission)} $fee"
        tvTotalFeePrice.text = "${item.curCode} ${item.commisPriceTotalStr}"

    }

    companion object {
        fun start(context: Context, memberId: Int, orderNo: String) {
            val intent = Intent(context, HistoryOrderAuctionDetailsActivity::class.java)
            // The extra keys must match the lazy reads of memberId and orderNo above.
            intent.putExtra("memberId", memberId)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }


}
