/*
 * Shows one deposit: a header card, its flow records as the list, and a bottom bar with service
 * and refund actions. initData asks the presenter for the detail by "infoId". getSuccess fills the
 * header, passes marginDetailList to showData, and shows the refund bar only when the deposit is
 * refundable. A confirmed refund posts depositId and then calls initData again, so the whole
 * screen reloads.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.MySuretyBillAdapter
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.databinding.LayoutBottomMySuretyBinding
import com.lanvalix.cn.databinding.LayoutMySuretyDetailBinding
import com.lanvalix.cn.presenter.MySuretyDetailPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews

class MySuretyDetailActivity :
    BaseListActivity<MySuretyDetailActivity, MySuretyDetailPresenter, SuretyBean.FlowBean>() {

    /**
     * Both ids fall back to an empty string when their extra is absent.
     */
    private val infoId by lazy { intent.getStringExtra("infoId") ?: "" }
    internal val depositId by lazy { intent.getStringExtra("depositId") ?: "" }

    override fun initPresenter(): MySuretyDetailPresenter {
        return MySuretyDetailPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<SuretyBean.FlowBean> {
        return MySuretyBillAdapter(this, list1)
    }

    override fun initData() {
        super.initData()
        mPresenter?.mySuretyDetail(infoId)
    }

    /**
     * The header is inflated against recycler so it takes its layout params, but it is not
     * attached here; initView adds it as the header view.
     */
    val headBinding by lazy {
        LayoutMySuretyDetailBinding.inflate(layoutInflater, recycler, false)
    }
    val headerView by lazy {
        headBinding.root
    }
    val bottomBinding by lazy {
        LayoutBottomMySuretyBinding.inflate(layoutInflater, null, false)
    }
    val bottomView by lazy {
        bottomBinding.root
    }

    override fun initView() {
        getheadLayout().let {
            it.setTitle("保证金")
            it.setBackgroundResource(R.color.backg)
        }
        // Paging is off, so the list holds only what getSuccess passes in from one detail
        // response.
        setEnableLoadMore(false)
        recycler.addHeaderView(headerView)
        addHeadView(bottomView, false)
        bottomBinding.run {
            // The service list is cached in this closure. The first tap fetches it and later taps
            // reuse it, but an empty result makes the next tap fetch again.
            var listService = emptyList<ServiceBean>()
            llService.setOnClickListener {
                if (listService.isNotEmpty()) {
                    AppDialogViews.setService(getActivity(), listService)
                } else {
                    mPresenter?.service() {
                        listService = it
                        AppDialogViews.setService(getActivity(), listService)
                    }
                }
            }

            llRefund.setOnClickListener {
                DialogViews.showDialogHint(getActivity(), "您确定要退款吗？", "",
                    "取消", "确定") {
                    // Only a callback value of 1 sends the refund. On success, initData reloads
                    // the detail so the state and the refund bar update.
                    if (it == 1) {
                        mPresenter?.mySuretyRefund(depositId) {
                            initData()
                        }
                    }
                }
            }
        }

    }

    fun getSuccess(data: SuretyBean) = headBinding.run {
        // Tapping the auction card opens AuctionDetailActivity with this deposit's infoId.
        clAuction.setOnClickListener {
            toActivity(AuctionDetailActivity::class.java, Bundle().apply {
                putString("infoId", data.infoId)
            })
        }
        tvState.text = data.statusInfo()
        tvTime.text = data.statusTime
        GlideUtils.setValue(getActivity(), data.coverUrl, ivPhoto)
        tvTitle.text = data.noticeName
        // tvPrice and tvPrices both show the same bondMon amount.
        tvPrice.text = "RMB ${data.bondMon.showPrice()}"
        tvPrices.text = "RMB ${data.bondMon.showPrice()}"
        // A null list leaves the list as it was. An empty list is still shown, and it also sets
        // the no-records text with a 30dp top offset.
        data.marginDetailList.let {
            it?.let { showData(it) }
            if (it?.isEmpty() == true) {
                loadMoreView.setNullText("暂无流水记录")
                loadMoreView.setNullTop(setDpNum(30f))
            }
        }
        // Only "T" shows the refund bar, and any other value hides it. Inside this run block,
        // tvPrice is the bottom bar's view, not the header's.
        if (data.isRefundable == "T") {
            bottomBinding.run {
                llRefund.visibility = View.VISIBLE
                tvPrice.text = "退款RMB ${data.refundAmount.showPrice()}"
            }
        } else {
            bottomBinding.llRefund.visibility = View.GONE
        }
        show()
    }


}
