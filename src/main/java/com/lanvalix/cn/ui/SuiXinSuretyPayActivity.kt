/*
 * Shows the fixed deposit for an auction session, makes the user accept a deposit notice (and, for
 * sessions the server marks "T", a special-session notice) before paying, and then starts payment.
 * initData asks the presenter for the deposit info, and getSuccess fills in the price and the
 * notice rows. The pay button opens a method picker: "wx" and "union" go through the presenter's
 * lotPlateAdd, and the payment data reaches getPaySuccess. Other choices open the offline pay
 * screen for a result. payPrice, sessionLog, ruleUrl and the two read flags are shared between the
 * click handlers and getSuccess.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.databinding.ActivitySuixinSuretyPayBinding
import com.lanvalix.cn.pay.PayResult
import com.lanvalix.cn.pay.PayUtils
import com.lanvalix.cn.presenter.SuiXinSuretyPayPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.IntoUtil
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews
import com.jallerex.yunlibrary.view.SuccinctProgress
import com.jallerex.yunlibrary.utils.Constants

class SuiXinSuretyPayActivity :
    BaseActivity<SuiXinSuretyPayActivity, SuiXinSuretyPayPresenter>() {
    /**
     * Inflated on first use; getChirdView hands its root to the base class as the page content.
     */
    val binding: ActivitySuixinSuretyPayBinding by lazy { ActivitySuixinSuretyPayBinding.inflate(layoutInflater) }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): SuiXinSuretyPayPresenter {
        return SuiXinSuretyPayPresenter()
    }

    /**
     * Falls back to "" when the extra is missing, and that value is still sent to the presenter
     * and appended to the notice URL.
     */
    internal val infoId: String by lazy {
        intent.getStringExtra("infoId") ?: ""
    }
    override fun initData() {
        super.initData()
        mPresenter?.suiXinSurety(infoId)
        sessionLog = ""
    }

    private var sessionLog = ""
    private var ruleUrl = ""
    /**
     * While a flag is false, tapping its checkbox opens the notice instead of toggling; the
     * dialog's callback sets the flag and ticks the box, and after that the box toggles freely.
     */
    private var ifReadRule = false
    private var ifReadRule1 = false
    override fun initView() {
        super.initView()
        getheadLayout().setTitle("支付保证金")
        val activity = this
        binding.ivSelect.setOnClickListener {
            if (ifReadRule) {
                binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            } else {
                if (!ifReadRule) {
                    AppDialogViews.h5Dialog(
                        activity,
                        Constants.webUrl("https://app.auction.example/", "apkp/pub/margin?infoId=") + infoId,
                        "保证金支付须知",
                        2f,
                        false
                    ) { _: String, _: String ->
                        ifReadRule = true
                        binding.ivSelect.isSelected = true
                    }
                }
            }
        }
        // Tapping the rule text opens the same deposit notice, with the same effect on ifReadRule
        // and the checkbox as the dialog above.
        IntoUtil.intoRule(
            getActivity(),
            binding.tvRule,
            "保证金支付须知",
            Constants.webUrl("https://app.auction.example/", "apkp/pub/margin?infoId=") + infoId,
            R.color.red,
            2f,
            false
        ) {
            ifReadRule = true
            binding.ivSelect.isSelected = true
        }

        binding.ivSelect1.setOnClickListener {
            if (ifReadRule1) {
                binding.ivSelect1.isSelected = !binding.ivSelect1.isSelected
            } else {
                if (!ifReadRule1) {
                    // ruleUrl stays "" until getSuccess receives a session flagged "T", so before
                    // that this dialog gets an empty URL.
                    AppDialogViews.h5Dialog(
                        activity, ruleUrl, "专场公告", 2f,
                        binding.ivSelect1.isSelected
                    ) { _: String, _: String ->
                        ifReadRule1 = true
                        binding.ivSelect1.isSelected = true
                    }
                }
            }
        }

        binding.tvPay.setOnClickListener {
            // The deposit notice is checked first; the special-session notice only blocks payment
            // when sessionLog is "T" and a notice URL was received.
            if (!binding.ivSelect.isSelected) {
                ToastUtil.showToast("未同意《保证金支付须知》协议")
                return@setOnClickListener
            }
            if (sessionLog.isNotBlank() && sessionLog == "T" && ruleUrl.isNotBlank() && !this@SuiXinSuretyPayActivity.binding.ivSelect1.isSelected) {
                ToastUtil.showToast("未同意《专场公告》协议")
                return@setOnClickListener
            }
            AppDialogViews.payDetail(
                getActivity(),
                payPrice,
                AppToolUtils.payTitle
            ) { type: String ->
                when (type) {
                    "wx", "union" -> {
                        // The amount is truncated to a whole number before sending, e.g. 1000.5
                        // becomes "1000".
                        mPresenter?.lotPlateAdd(infoId, payPrice.toInt().toString(), type)
                    }

                    else -> {
                        // Offline payment gets the unrounded double and is started for a result,
                        // which activityResult handles.
                        val bundle = Bundle()
                        bundle.putString("infoId", infoId)
                        bundle.putDouble("payPrices", payPrice)
                        toActivityResult(
                            AuctionLotPlateOfflinePayActivity::class.java,
                            bundle
                        )
                    }
                }
            }
        }
    }
    /**
     * Stays 0.0 until getSuccess gets a non-null amount, so paying before the response arrives
     * uses 0.
     */
    private var payPrice = 0.0
    fun getSuccess(data: InfoBean?) {
        if (data != null) {
            data.amount?.let {
                payPrice = it.toDouble()
                val price = showPrice(payPrice)
                binding.tvRatio.text =
                    "本拍卖会固定保证金RMB ${price}，缴纳后即可畅拍本拍卖会"
                binding.tvPrice.text = price
            }
        }
        // sessionLog and ruleUrl are cleared for any flag other than "T", so the pay check and the
        // special notice row stay consistent with the latest response.
        if (data != null) {
            sessionLog = data.isSessionLog ?: ""
            // A special-session notice must be accepted when sessionLog is "T"
            if (sessionLog.isNotBlank() && sessionLog == "T") {
                binding.llGongGaoRule.visibility = View.VISIBLE
                ruleUrl = data.sessionLogUrl ?: ""
                IntoUtil.intoRule(
                    getActivity(),
                    binding.tvRule1,
                    "专场公告",
                    ruleUrl,
                    R.color.red,
                    2f,
                    false
                ) {
                    ifReadRule1 = true
                    binding.ivSelect1.isSelected = true
                }
            } else {
                binding.llGongGaoRule.visibility = View.GONE
                sessionLog = ""
                ruleUrl = ""
            }
        }
        // Called even when data is null.
        show()
    }

    fun getPaySuccess(data: PayBean) {
        data.payData?.let {
            // Only an explicit isUnion of 1 takes the web redirect route; null or any other value
            // goes to PayUtils.
            if (it.isUnion != null && it.isUnion == 1) {
                val unionRedirectUrl = it.unionRedirectUrl
                toActivity(
                    WebviewActivity::class.java,
                    bundleOf("title" to "银联支付", "url" to unionRedirectUrl)
                )
                // The dialog stays open over the web page, and its callback checks the order
                // status, passing "" if orderId is null.
                DialogViews.showDialogPayUnion(this) { tag: Int, dialog: AlertDialog ->
                    resPayByUnionStatus(tag, dialog, it.orderId ?: "")
                }
            } else {
                // A code of 0 counts as success, which returns RESULT_OK to the caller and closes
                // this screen; any other code only shows a failure toast.
                PayUtils.pay(this, it) { _: PayResult?, code: Int ->
                    if (code == 0) {
                        ToastUtil.showToast("支付成功")
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.showToast("支付失败")
                    }
                }
            }
        }
    }

    private fun resPayByUnionStatus(tag: Int, dialog: AlertDialog, orderId: String) {
        // The progress indicator and the union dialog are both dismissed inside the status
        // callback, so they stay up until the check answers; a result of exactly 1 counts as paid.
        SuccinctProgress.showSuccinctProgress(this, resources?.getString(R.string.loading))
        mPresenter?.doCheckOrderStatus(orderId) {
            SuccinctProgress.dismiss()
            dialog.dismiss()
            if (it.result != null && it.result == 1) {
                ToastUtil.showToast("支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.showToast("支付失败")
            }
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // A result code of 666 from a screen started here is passed on to this screen's caller as
        // RESULT_OK.
        if (result.resultCode == 666) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
