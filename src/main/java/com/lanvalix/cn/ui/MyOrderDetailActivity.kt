/*
 * Shows one settlement order, fetched by the id in the "settlementId" extra. initData asks the
 * presenter for the order, and getSuccess fills the screen from the OrderBean it receives.
 * getSuccess also stores that bean in detail, which the copy, cancel and pay handlers read, so
 * those handlers see null fields until the first load. Cancelling, paying (when the pay screen
 * returns 666) and confirming receipt each end in a reload or in closing the screen.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.adapter.MyOrderDetailLogisticsAdapter
import com.lanvalix.cn.adapter.MyOrderDetailLotAdapter
import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.databinding.ActivityMyOrderDetailBinding
import com.lanvalix.cn.presenter.MyOrderDetailPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.StringUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.showNumber
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews

class MyOrderDetailActivity : BaseActivity<MyOrderDetailActivity,MyOrderDetailPresenter>() {
    val binding by lazy { ActivityMyOrderDetailBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    override fun initPresenter() = MyOrderDetailPresenter()
    /**
     * Falls back to an empty string when the extra is missing, so the presenter always gets a
     * non-null id.
     */
    val settlementId:String by lazy { intent.getStringExtra("settlementId")?:"" }

    /**
     * Holds the last order given to getSuccess. While it is null, tapping copy does nothing.
     */
    var detail: OrderBean?= null


    /**
     * Runs again after receipt is confirmed and when a result of 666 comes back, so the whole
     * screen is redrawn from fresh data.
     */
    override fun initData() {
        super.initData()
        mPresenter?.myOrderDetail(settlementId)
    }
    private var listLot = ArrayList<LotBean>()
    /**
     * Created on first use with the list held at that moment. getSuccess later replaces listLot
     * and hands the new list over through setData.
     */
    private val adapterLot: MyOrderDetailLotAdapter by lazy { MyOrderDetailLotAdapter(this,listLot) }
    private var  listLogistics = ArrayList<LogisticsBean.FlowBean>()
    private val adapterLogistics: MyOrderDetailLogisticsAdapter by lazy { MyOrderDetailLogisticsAdapter(this,listLogistics) }


    override fun initView() {
        super.initView()
        getheadLayout().setTitle("订单详情")
        binding.recyclerLot.adapter = adapterLot
        binding.recyclerLogistics.adapter = adapterLogistics
        // Looks up i in the current listLogistics field, which is the list that getSuccess last
        // passed to the adapter.
        adapterLogistics.setOnItemClickListener { v, i ->
            toActivity(MyOrderLogisticsActivity::class.java,Bundle().apply {
                putString("expressId",listLogistics[i].expressId)
            })
        }
    }


    override fun onClick() {
        super.onClick()
        binding.tvCopy.setOnClickListener { detail?.settlementNo?.let { ClipboardUtils.copyTextSuccess(getActivity(), it) } }
        // The closure captures this local to cache the service list after the first fetch, so
        // later taps open the dialog without another request. An empty result is not cached, so
        // the next tap fetches again.
        var listService = listOf<ServiceBean>()
        binding.llChat.setOnClickListener{
            if (listService.isNotEmpty()){
                AppDialogViews.setService(getActivity(),listService)
            }else{
                mPresenter?.service {
                    listService = it
                    AppDialogViews.setService(getActivity(),it)
                }
            }
        }
        binding.tvCancel.setOnClickListener {
            DialogViews.showDialogHint(getActivity(),"取消订单","您确定要取消当前订单？","取消","确定"){
                // Only the callback value 1 goes on to cancel the order.
                if (it==1) {
                    mPresenter?.myOrderCancel(detail?.settlementNo.toString()) {
                        // Result 666 tells the launching screen that the order changed. This
                        // screen treats the same code as a reload signal in activityResult.
                        setResult(666)
                        finish()
                    }
                }
            }
        }
        binding.tvInto.setOnClickListener {
            val buySetType = detail?.buySetType
            val totalPrice = detail?.buyPaymentMon
            // Uses the same codes as getSuccess. "1" and "12" are the unpaid states, where tvInto
            // reads "立即付款". In every other case tvInto is only visible when expressStatus is "30",
            // so tapping it means confirm receipt.
            when (buySetType) {
                "1","12" ->{ //马上付款
                    AppToolUtils.payTitle = "订单结算-${detail?.noticeName}-${detail?.typeInfo()}"
                    toActivityResult(MyOrderPayActivity::class.java,Bundle().apply{
                        // The non-null assertion assumes the detail has loaded and buyPaymentMon
                        // is set.
                        putDouble("totalAmount",totalPrice!!)
                        putString("settlementId",settlementId)
                    })
                }
                else -> { //确认收货
                    // No confirmation request is sent while isRequest is true.
                    if (!isRequest) {
                        mPresenter?.myOrderTake(settlementId) {
                            // State "1" means receipt was confirmed. Otherwise the returned
                            // content becomes the dialog message, and agreeing sends myOrderTake1
                            // before reloading.
                            if (it.state == "1") {
                                ToastUtil.showToast("确认收货成功")
                                initData()
                            } else {
                                DialogViews.showDialogHint(
                                    getActivity(),
                                    it.content.toString(),
                                    "",
                                    "取消",
                                    "确定"
                                ) {
                                    if (it == 1) {
                                        mPresenter?.myOrderTake1(settlementId) {
                                            initData()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }
    fun getSuccess(data:OrderBean){
        detail = data
        // All three optional views are hidden first, so a reload after a state change does not
        // leave buttons from the old state on screen.
        binding.tvCancel.visibility=View.GONE
        binding.tvInto.visibility=View.GONE
        binding.llOfflineAudit.visibility=View.GONE

        // "1"/"12" show pay and cancel. "11" shows the offline remittance audit with its amount.
        // "2" splits further by expressStatus. Any other value is shown as expired.
        when (data.buySetType) {
            "1","12" -> {
                binding.tvState.text = "待付款"
                binding.tvHint.text = "请您及时去支付订单，超时交易则会关闭"
                binding.tvCancel.visibility = View.VISIBLE
                binding.tvInto.visibility = View.VISIBLE
                binding.tvInto.text = "立即付款"

            }
            "11" -> {
                binding.tvState.text = "结算审核中"
                binding.tvHint.text = "请等待平台审核您的支付状况！"
                binding.llOfflineAudit.visibility=View.VISIBLE
                binding.tvOfflinePrice.text ="汇款支付金额 RMB "+showPrice(data.buyPaymentMon)
            }
            "2" -> {
                when (data.expressStatus) {
                    "10" -> {
                        binding.tvState.text = "待发货"
                        binding.tvHint.text = "您的订单 商家正在备货中 请您耐心等待"
                    }
                    "20" -> {
                        binding.tvState.text = "待自提"
                        binding.tvHint.text = "请上门提取您的拍品"
                    }
                    "30" -> {
                        binding.tvState.text = "待收货"
                        binding.tvHint.text = "您的订单 商家已发货 请您及时收货"
                        // INVISIBLE keeps the cancel button's space in the layout, unlike GONE, so
                        // the confirm button does not move.
                        binding.tvCancel.visibility = View.INVISIBLE
                        binding.tvInto.visibility = View.VISIBLE
                        binding.tvInto.text = "确认收货"
                    }
                    else -> {
                        binding.tvState.text = "已完成"
                        binding.tvHint.text = "订单已完成 感谢你对平台的支持"
                    }
                }
            }
            else -> {
                binding.tvState.text = "已失效"
                binding.tvHint.text = "超时未支付 拍品将会回到你拍下的拍品列表"
            }
        }

        val recipientInfo = data.recipientInfo
        // The address block is shown only when recipientInfo exists and has a non-empty phone.
        if (recipientInfo != null&&!recipientInfo.phone.isNullOrEmpty()) {
            binding.clAddress.visibility = View.VISIBLE
            binding.tvAddress.text = recipientInfo.addrInfo(true)
            binding.tvName.text = "${recipientInfo.consignee}    ${StringUtils.showPhone(recipientInfo.phone)}"
        }else{
            binding.clAddress.visibility = View.GONE
        }
        val expressFlow = data.expressFlow
        // Logistics are replaced only when the new flow is non-empty. On a reload with no flow,
        // the earlier entries stay on screen.
        if (expressFlow!=null&&expressFlow.isNotEmpty()){
            listLogistics = expressFlow as ArrayList<LogisticsBean.FlowBean>
            adapterLogistics.setData(listLogistics, 0)
        }
        binding.tvAuction.text = data.noticeName
        // The cast requires itemList to be an ArrayList instance.
        listLot= data.itemList as ArrayList<LotBean>
        adapterLot.setData(listLot, 0)
        // Falls back to a fixed placeholder when the order has no message, null or empty.
        binding.tvRemark.text = if (!data.expressContent.isNullOrEmpty()) { data.expressContent } else { "暂无订单留言" }
        binding.tvPrices.text = "RMB ${showPrice(data.totalPrice)}"
        binding.tvCommissionRate.text = "拍品佣金${showNumber(data.totalGratuityProportion)}%"
        binding.tvCommission.text = "RMB ${showPrice(data.totalGratuity)}"
        binding.tvSurety.text = "-RMB ${showPrice(data.buyDeducMon)}"
        binding.tvPayPrices.text = "RMB ${showPrice(data.buyPaymentMon)}"
        // The estimate is 0.8% of totalPrice, with null treated as 0. For example, 10000.0 × 0.008
        // gives 80.0, which is passed to showPrice.
        binding.tvFreight.text = "预计 RMB ${showPrice((data.totalPrice?:0.0)*(0.008))}"
        binding.tvOrderSn.text = data.settlementNo
        binding.tvTime.text = data.createTime
        val paymentMethods = data.paymentMethods
        // Only "wx" and "bank" have labels. Any other value, including null, shows "--".
        binding.tvPayType.text = when(paymentMethods){
            "wx"->{"微信支付"}
            "bank"->{"线下汇款"}
            else->{"--"}
        }
        show()
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Result 666 from a screen launched with toActivityResult, such as the pay screen, reloads
        // the order so the state and buttons match its new status.
        if (result.resultCode == 666) {
            initData()
        }
    }
}
