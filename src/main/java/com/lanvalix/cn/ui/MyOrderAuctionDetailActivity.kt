/*
 * Shows one auction notice with the lots the user has won, lets the user pick lots still awaiting
 * payment, totals their prices and sends the pick to a confirmation screen. initData asks the
 * presenter for the notice by the intent's noticeId, and getSuccess fills the header, swaps in the
 * lot list and starts a per-second countdown on payment deadlines. The selection lives in
 * adapterLot.listSelect and is shared by the click handlers, the timer and prices(). Each change
 * to it is followed by prices() so the totals stay in step. Result code 666 clears the pick and
 * reloads.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.MyOrderLotSelectAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.databinding.ActivityMyOrderAuctionDetailBinding
import com.lanvalix.cn.presenter.MyOrderAuctionDetailPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.showPrice

/**我的竞拍-拍卖详情*/
class MyOrderAuctionDetailActivity : BaseActivity<MyOrderAuctionDetailActivity,MyOrderAuctionDetailPresenter>(){

    override fun getChirdView(): View {
        return binding.root
    }

    val binding by lazy {
        ActivityMyOrderAuctionDetailBinding.inflate(layoutInflater)
    }

    var detail:OrderBean? = null
    /**
     * An empty string is used when the intent carries no noticeId.
     */
    private val noticeId by lazy { intent.getStringExtra("noticeId")?:"" }

    override fun initPresenter(): MyOrderAuctionDetailPresenter {
        return MyOrderAuctionDetailPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.myOrderAuctionDetail(noticeId)
    }

    override fun initView() {
        super.initView()
        getheadLayout().also {
            it.setTitle("已拍下拍品")
            it.setBottomBackg()
        }
        binding.recyclerLot.adapter = adapterLot
        // t names the action: "order" opens the settlement, "select" toggles a lot, and anything
        // else opens the lot detail.
        adapterLot.setOnItemClickListener { t, i ->
            listLot[i].also {
                if (t == "order"){
                    toActivityResult(MyOrderDetailActivity::class.java, Bundle().also { b-> b.putString("settlementId",it.settlementId) })
                }else{
                    if (t == "select") {
                        // A lot can be picked only with status "-1" and a positive remaining
                        // payment time; the same test sets the select-all flag elsewhere.
                        if (it.sbmBuyerStatus == "-1" && (it.buyerPayEndTime ?: 0) > 0) {
                            if (adapterLot.listSelect.contains(it)) {
                                adapterLot.listSelect.remove(it)
                                // Removing any lot means not all eligible lots are picked.
                                binding.llAll.isSelected = false
                            } else {
                                adapterLot.listSelect.add(it)
                                // Select-all lights up once the pick count equals the eligible
                                // count, e.g. 3 picked of 3 eligible.
                                binding.llAll.isSelected = adapterLot.listSelect.size == listLot.filter{ l-> l.sbmBuyerStatus == "-1" && (l.buyerPayEndTime ?: 0) > 0 }.size
                            }
                            adapterLot.notifyItemChanged(i, R.id.ivSelect)
                            prices()
                        }
                    }else{
                        val b = Bundle().also {b->b.putString("infoId", it.infoId)}
                        if (it.auctionTypeTwo == "A2"){
                            toActivity(SuiXinLotDetailActivity::class.java, b)
                        }else{
                            toActivity(AuctionLotDetailActivity::class.java, b)
                        }
                    }
                }
            }
        }
        binding.tvInto.setOnClickListener {
            // With nothing picked, a toast is shown instead of opening the confirmation screen.
            if (adapterLot.listSelect.isNotEmpty()) {
                AppToolUtils.payTitle = "订单结算-${detail?.noticeName}-${detail?.typeInfo()}"
                val bundle = Bundle()
                bundle.putString("noticeId", noticeId)
                bundle.putDouble("prices",price)
                // The pick is passed as the Serializable list itself, together with the total from
                // the last prices() call.
                bundle.putSerializable("select", adapterLot.listSelect)
                toActivityResult(MyOrderConfirmDetailActivity::class.java, bundle)
            }else{
                ToastUtil.showToast("请选择要结算的拍品")
            }
        }
        binding.llAll.setOnClickListener {
            // Either way the pick is rebuilt from scratch, so toggling off leaves it empty.
            adapterLot.listSelect.clear()
            if (!binding.llAll.isSelected) {
                adapterLot.listSelect.addAll(listLot.filter { l -> l.sbmBuyerStatus == "-1" && (l.buyerPayEndTime ?: 0) > 0 })
                binding.llAll.isSelected = true
            } else {
                binding.llAll.isSelected = false
            }
            adapterLot.notifyItemRangeChanged(0,listLot.size,R.id.ivSelect)
            prices()
        }
    }

    private val adapterLot by lazy {
        MyOrderLotSelectAdapter(this, listLot)
    }

    private var listLot = ArrayList<LotBean>()
    private var timer:CountDownTimer? = null

    /**
     * Sums windPrice over the pick, counting null as 0, e.g. 100.0 plus null gives "RMB" with
     * 100.0 and "共2件，合计".
     */
    private fun prices(){
        price = 0.0
        if (adapterLot.listSelect.isNotEmpty()){
            adapterLot.listSelect.forEach{
                price += it.windPrice ?: 0.0
            }
        }
        binding.tvNum.text = "共"+adapterLot.listSelect.size+"件，合计"
        binding.tvPrices.text = "RMB ${price.showPrice()}"
    }

    var price = 0.0

    fun getSuccess(data: OrderBean) {
        detail = data
        GlideUtils.setValue(activity, data.coverUrl, binding.ivPhoto)
        binding.tvAuction.text = data.noticeName
        binding.tvTime.text = "时间：${data.startTime}-${data.endTime}"
        binding.tvAddress.text = "地点：${data.noticeAddress}"
        binding.tvState.text = "状态：${data.orderStatusInfo()}"

        listLot = data.itemList as ArrayList<LotBean>
        adapterLot.setData(listLot, 0)
        prices()

        // Cancelling first keeps a reload from running two timers that would each take 1000 off
        // the deadlines every second.
        timer?.cancel()
        var isTimer = false
        listLot.forEach {
            if ((it.buyerPayEndTime ?: 0) > 0 && it.sbmBuyerStatus == "-1") {
                isTimer = true
            }
        }
        if (isTimer) {
            // onTick runs once at start and onFinish restarts the timer, so the loop ticks every
            // second until onTick cancels it.
            timer = object : CountDownTimer(1000, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    // Reset each tick; set again only while some status "-1" lot still needs
                    // ticks.
                    isTimer = false
                    listLot.forEachIndexed { i, t ->
                        if (t.sbmBuyerStatus == "-1"){
                            // remaining time before this tick's decrement
                            val l = t.buyerPayEndTime ?: 0
                            // Each status "-1" lot loses 1000 per tick, including lots already at
                            // or below zero.
                            t.buyerPayEndTime = l - 1000
                            if (l > 0){
                                isTimer = true
                                adapterLot.notifyItemChanged(i, R.id.tvCountDown)
                            }else{
                                // Trace from l=1000: tick 1 refreshes the countdown and leaves 0.
                                // Tick 2 has l=0, stays alive and leaves -1000. Tick 3 gives
                                // -1000/1000 = -1, so the row is redrawn and the lot is dropped
                                // from the pick.
                                if (l > -1000) isTimer = true
                                if ((l / 1000).toInt() == -1){
                                    adapterLot.notifyItemChanged(i)
                                    if (adapterLot.listSelect.contains(t)) adapterLot.listSelect.remove(t)
                                    // Recomputed because a lot that timed out is no longer
                                    // eligible.
                                    binding.llAll.isSelected = adapterLot.listSelect.size == listLot.filter { lo-> lo.sbmBuyerStatus == "-1" && (lo.buyerPayEndTime ?: 0) > 0 }.size
                                    prices()
                                }
                            }
                        }
                    }
                    // Stops the loop once no lot needs further ticks, so onFinish no longer
                    // restarts it.
                    if (!isTimer) cancel()
                }

                override fun onFinish() {
                    start()
                }
            }.start()
        }

        show()
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Only result code 666 triggers the reset; the old pick is cleared before the data is
        // fetched again.
        if (result.resultCode == 666){
            adapterLot.listSelect.clear()
            binding.llAll.isSelected = false
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer touch views after the screen is gone.
        timer?.cancel()
    }

}
