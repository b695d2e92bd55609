/*
 * Shows the details of one order. start() puts a member id and an order number into the Intent,
 * and the activity reads them lazily. initView() creates a SeeMoreModel and observes its request.
 * A successful result is stored in seeMoreInfo and then bound to the views. appMoldType chooses
 * between a priced goods layout (30) and a session layout (any other value). The same type decides
 * which detail screen a tapped row opens.
 */
package com.velrifen.elcustomization.ui.mine.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.net.data.state.Resource
import com.velrifen.baselibrary.http.common.handleError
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

class OrderAuctionDetailsActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones read by the lazy properties below. If they differ,
         * those reads fall back to their defaults.
         */
        fun start(context: Context, memberId: Int, orderNo: String) {
            val intent = Intent(context, OrderAuctionDetailsActivity::class.java)
            intent.putExtra("memberId", memberId)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    // Falls back to 0 when the Intent has no "memberId" extra.
    private val memberId: Int by lazy { intent.getIntExtra("memberId", 0) }

    // Null if the Intent carries no "orderNo" extra. The value is passed unchecked to
    // requestSeeMore.
    private val orderNo by lazy { intent.getStringExtra("orderNo") }

    // Set from appMoldType in bindSeeMoreInfo before the adapter is built, so
    // OrderAuctionDetailAdapter is created with the current type.
    var type = 0

    private var seeMoreModel: SeeMoreModel? = null

    private var seeMoreInfo: SeeMoreInfo? = null

    private var mAdapter: OrderAuctionDetailAdapter? = null

    override fun initView() {
        // The model must exist before loadSeeMoreInfo runs, because that method dereferences it
        // with !!.
        seeMoreModel = SeeMoreModel()
        loadSeeMoreInfo()
    }

    private fun loadSeeMoreInfo() {
        seeMoreModel!!.requestSeeMore(memberId, orderNo)
            .asLiveData().observe(this, Observer {
                when (it) {
                    is Resource.Loading -> {
                        // nothing is shown while loading
                    }
                    is Resource.Success -> {
                        // Kept so the row click handler can later read appMoldType, sessionId and
                        // auctionID.
                        seeMoreInfo = it.data
                        bindSeeMoreInfo(seeMoreInfo!!)
                    }

                    is Resource.Failure -> {
                        it.handleError()
                    }
                }
            })
    }

    fun bindSeeMoreInfo(item: SeeMoreInfo) {
        // Must come before setupRecyclerView, which passes type to the new adapter.
        type = item.appMoldType
        setupRecyclerView(item.list)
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

        // 10 shows auctionName and 20 shows sessionName. Type 30 and any other value get an empty
        // title.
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
        // For example, curCode "USD" and orderPriceTotalStr "1,200" give "USD 1,200". The same
        // text goes to both price views.
        val s = item.curCode + " " + item.orderPriceTotalStr
        tvTotalPrice.text = s
        tvAtLastPrice.text = s

        var commission = ""
        // The suffix stays empty when commisRate is empty or parses as the integer 0. A value like
        // "10", or a non-integer like "5.5" (which gives null, not 0), shows "(" + commisRateStr +
        // ")".
        if (!StringUtils.isEmpty(item.commisRate)) {
            commission = if (item.commisRate.toIntOrNull() == 0) {
                ""
            } else {
                "(" + item.commisRateStr + ")"
            }
        }

        // The space is added even when the commission suffix is empty.
        tvTotalFee.text = getString(R.string.total_commission) + " " + commission
        tvTotalFeePrice.text = item.curCode + " " + item.commisPriceTotalStr
    }

    private fun setupRecyclerView(list: MutableList<More>) {
        mAdapter = OrderAuctionDetailAdapter(type)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        recyclerView.adapter = mAdapter

        recyclerView.addItemDecoration(GridItemDecoration.Builder(this).setSize(R.dimen.dp_0_5).setColor(R.color.color_eeeeee).setShowLastLine(true).build());
        mAdapter!!.setNewData(list)
        // Routing uses the stored seeMoreInfo. If it is null or its type is not 10, 20 or 30, a
        // tap does nothing.
        mAdapter!!.setOnItemClickListener { data, view, position ->
            when (seeMoreInfo?.appMoldType) {
                10 -> {
                    // An auction row whose session status is 2 and that has a nonzero moldId opens
                    // by moldId. Every other auction row opens by objectId, with a different first
                    // code.
                    if (data.sessionsStatus == 2 && data.moldId != 0) {
                        ProductDetailActivity.start(this@OrderAuctionDetailsActivity, 5682, data.moldId, seeMoreInfo!!.sessionId, seeMoreInfo!!.auctionID)
                    } else {
                        ProductDetailActivity.start(this@OrderAuctionDetailsActivity, 5681, data.objectId, seeMoreInfo!!.sessionId, seeMoreInfo!!.auctionID)
                    }
                }
                20 -> {
                    LimitProductDetailActivity.start(this@OrderAuctionDetailsActivity, data.objectId)
                }
                // 商城商品
                30 -> {
                    MallDetailActivity.start(this@OrderAuctionDetailsActivity, 5687, data.objectId)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_auction_detail
    }
}
