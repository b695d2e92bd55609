/*
 * Shows an order confirmation screen for the lots passed in the intent, and submits the order for
 * payment. The selected lots, noticeId and total price come from the intent. initData asks the
 * presenter for surety data, and getSuccess uses that data to set the commission, the usable
 * deposit and the amount payable. The click handlers collect the delivery type, address, remark,
 * deposit deduction and consent to the pickup rules, then submit and hand the settlementId to a
 * payment or success screen. commission, deposit, surety, prePayPrice and payPrice are shared:
 * getSuccess fills them, the surety dialog changes surety, and setPayPrice derives payPrice.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.MyOrderConfirmLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.OrderSuretyBean
import com.lanvalix.cn.databinding.ActivityMyOrderConfirmBinding
import com.lanvalix.cn.presenter.MyOrderConfirmDetailPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.IntoUtil
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.StringUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants

class MyOrderConfirmDetailActivity :
    BaseActivity<MyOrderConfirmDetailActivity, MyOrderConfirmDetailPresenter>() {
    val binding: ActivityMyOrderConfirmBinding by lazy {
        ActivityMyOrderConfirmBinding.inflate(layoutInflater)
    }
    private val noticeId: String by lazy {
        // Falls back to an empty string when the extra is absent.
        intent.getStringExtra("noticeId") ?: ""
    }
    private val listLot: List<LotBean> by lazy {
        // The intent must carry a serializable list of LotBean under "select"; the cast runs on
        // first access.
        intent.getSerializableExtra("select") as List<LotBean>
    }
    private val itemId: List<String> by lazy {
        // Lot infoIds, kept in list order; joined for the surety request and passed as a list on
        // submit.
        listLot.map { it.infoId.toString() }
    }
    private val prices: Double by lazy {
        intent.getDoubleExtra("prices", 0.0)
    }
    /**
     * "1" means logistics delivery and "2" means offline pickup; it stays empty until the user
     * picks one.
     */
    private var expressType: String = ""
    private var remark: String = ""
    private var commission: Double = 0.0
    /**
     * The deposit reported by the server, used only when its state is true.
     */
    private var deposit: Double = 0.0
    /**
     * The amount deducted from the deposit, never more than prePayPrice when set in getSuccess.
     */
    private var surety: Double = 0.0
    /**
     * prices plus commission, before any deposit deduction.
     */
    private var prePayPrice: Double = 0.0
    private var payPrice: Double = 0.0
    private var positionID: String = ""
    /**
     * Becomes true once a rules dialog callback fires; until then tapping the checkbox opens the
     * rules instead of toggling.
     */
    private var ifLookRules = false

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyOrderConfirmDetailPresenter {
        return MyOrderConfirmDetailPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.run {
            // Sends the notice and comma-joined lot ids so the server can return the fee ratio and
            // deposit for these lots.
            myOrderSurety(
                noticeId,
                StringUtils.listToString(itemId)
            )
        }
        mPresenter?.run {
            getWuLiuRule()
        }
        Log.v("dadadadada",Constants.WULIU_RULE_URL)

    }

    override fun initView() {
        super.initView()
        getheadLayout().run {
            setTitle("提交订单")
            setBottomBackg()
        }
        binding.run {
            recyclerLot.adapter = this@MyOrderConfirmDetailActivity.adapterLot
            tvNums.text = "共" + listLot.size + "件拍品"
            tvPrice.text = "RMB " + prices.showPrice()
            CommonUtils.expendArea(ivSelect)
            CommonUtils.expendArea(tvRule)
            // The callback marks the rules as read and ticks the consent checkbox.
            AppDialogViews.h5Dialog(this@MyOrderConfirmDetailActivity,Constants.WULIU_RULE_URL,"提货须知",1f,false){ _, _ ->
                ifLookRules=true
                ivSelect.isSelected=true
            }
        }
    }


    override fun onClick() {
        super.onClick()
        binding.run {
            llLogistics.setOnClickListener {
                // The two delivery options are exclusive; only logistics shows the address group.
                llLogistics.isSelected = true
                llOffLine.isSelected = false
                groupLogistics.visibility = View.VISIBLE
                expressType = "1"
            }
            llOffLine.setOnClickListener {
                llLogistics.isSelected = false
                llOffLine.isSelected = true
                groupLogistics.visibility = View.GONE
                expressType = "2"
            }
            clAddress.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                // Type 1 opens the address picker; the chosen address returns through
                // activityResult with result code 666.
                toActivityResult(AddrActivity::class.java, bundle)
            }
            tvRemark.setOnClickListener {
                AppDialogViews.orderRemark(activity) {
                    remark = it
                    tvRemark.text = remark
                }
            }
            tvSurety.setOnClickListener {
                AppDialogViews.orderSurety(
                    activity,
                    if (deposit > prePayPrice) prePayPrice else deposit,
                    surety
                ) {
                    // The dialog's chosen value replaces surety, and the payable amount is then
                    // recomputed.
                    surety = it
                    tvSurety.text = "-RMB " + surety.showPrice()
                    setPayPrice()
                }
            }
            tvInto.setOnClickListener {
                // Submission requires the consent checkbox to be ticked.
                if (!binding.ivSelect.isSelected) {
                    ToastUtil.showToast("未同意《物流条款》协议")
                    return@setOnClickListener
                }
                // No new submit is sent while isRequest is set.
                if (isRequest) return@setOnClickListener
                mPresenter?.run {
                    myOrderSubmit(
                        noticeId,
                        itemId,
                        positionID,
                        expressType,
                        payPrice.toString(),
                        surety.toString(),
                        prices.toString(),
                        commission.toString(),
                        remark
                    ){
                        // A fully deducted order (payable 0) goes straight to the success screen;
                        // otherwise the payment screen opens. Both receive the settlementId and
                        // payPrice.
                        if(payPrice==0.0){
                             val bundle = Bundle()
                            bundle.putString("settlementId", it.settlementId)
                            bundle.putDouble("totalAmount", payPrice)
                            toActivity(MyOrderPaySuccessActivity::class.java, bundle)
                        }else {
                            val bundle = Bundle()
                            bundle.putString("settlementId", it.settlementId)
                            bundle.putDouble("totalAmount", payPrice)
                            toActivity(MyOrderPayActivity::class.java, bundle)
                        }
                            // Returns 666 to the caller and closes this screen after navigating.
                            setResult(666)
                        finish()
                    }
                }


            }
            binding.ivSelect.setOnClickListener {
                if (ifLookRules){
                    // Once the rules have been read, the checkbox toggles freely.
                    binding.ivSelect.isSelected = !binding.ivSelect.isSelected
                } else {
                    if (!ifLookRules) {
                        AppDialogViews.h5Dialog(this@MyOrderConfirmDetailActivity,Constants.WULIU_RULE_URL,"提货须知",1f,false){ _, _ ->
                            ifLookRules=true
                            ivSelect.isSelected=true
                        }
                    }
                }
            }

            // Makes tvRule open the same rules page; its callback also records that the rules were
            // read and ticks the box.
            IntoUtil.intoRule(
                activity,
                tvRule,
                "提货须知",
                Constants.WULIU_RULE_URL,
                R.color.red,
                1f,
                binding.ivSelect.isSelected
            ){
                ifLookRules=true
                ivSelect.isSelected=true
            }

        }
    }

    public fun getSuccess(data: OrderSuretyBean) {
        binding.run {
            // A null ratio counts as 0 in the math. For example, prices 1000 and ratio 5 give
            // commission 50 and prePayPrice 1050.
            val ratio = data.buyFeeRatio ?: 0.0
            tvCommissionRate.text = "拍品佣金" + data.buyFeeRatio + "%"
            commission = prices * ratio / 100
            // The adapter gets the ratio so it can show per-lot fees.
            this@MyOrderConfirmDetailActivity.adapterLot.buyFeeRatio = ratio
            this@MyOrderConfirmDetailActivity.adapterLot.notifyDataSetChanged()
            tvCommission.text = "RMB " + commission.showPrice()
            prePayPrice = prices + commission
            // Only a true state allows the deposit. Surety becomes min(prePayPrice, deposit): with
            // deposit 2000 and prePayPrice 1050, surety is 1050 and payPrice is 0.
            if (data.state == true) {
                deposit = data.deposit ?: 0.0
                surety = if (prePayPrice <= deposit) prePayPrice else deposit
                tvSurety.setText("-RMB ${surety.showPrice()}")
                // With no positive deposit there is nothing to adjust, so the deduction field is
                // disabled.
                if(deposit<=0){
                    tvSurety.isEnabled=false
                }
            } else {
                tvSurety.setText("不可使用抵扣金")
                tvSurety.isEnabled = false
            }
            binding.tvNum.text = "共" + listLot.size + "件，合计"
            // Runs after surety is settled so the totals reflect the deduction.
            setPayPrice()
            show()
        }
    }

    //计算应付款
    private fun setPayPrice() {
        binding.run {
            // For example, 1050 minus a surety of 300 gives a payable amount of 750; both total
            // fields show it.
            payPrice = prePayPrice - surety
            val showPayPrice1 = payPrice!!.showPrice()
            tvZongPrices.text = "RMB $showPayPrice1"
            tvPrices.text = "RMB $showPayPrice1"
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == 666) {
            // The picker returns an AddrBean under "addr"; its infoId becomes the positionID sent
            // on submit.
            val bean1 = result.data?.getSerializableExtra("addr") as AddrBean?
            binding.run {
                positionID = bean1!!.infoId.toString()
                tvAddress.text = bean1.addrInfo(true)
                tvName.text = "${bean1.consignee}    ${StringUtils.showPhone(bean1.phone)}"
                // Hides llAddress once an address has been chosen.
                llAddress.visibility=View.GONE
            }
        }
    }

    /**
     * Built lazily from listLot; getSuccess later sets its buyFeeRatio and refreshes it.
     */
    private val adapterLot by lazy {
        MyOrderConfirmLotAdapter(this, listLot)
    }
}
