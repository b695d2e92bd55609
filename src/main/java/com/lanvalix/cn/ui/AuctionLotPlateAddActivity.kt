/*
 * Runs the screen for paying or topping up an auction margin for the `infoId` passed in the
 * intent. `initData` asks the presenter for the plate data. `getSuccess` takes a `PlateBean` and
 * sets up the seek bar, the amount field and the optional special-session notice, and it sets
 * `payPrices`. `payPrices` is shared by the slider, the keyboard-hide clamp and the pay button.
 * The pay button checks the agreement boxes and the amount, then chooses online payment through
 * the presenter or the offline payment screen. `getPaySuccess`, `resPayByUnionStatus` and
 * `activityResult` close the screen with `RESULT_OK` once a payment is confirmed.
 */
package com.lanvalix.cn.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.bean.PlateBean
import com.lanvalix.cn.databinding.ActivityAuctionLotPlateAddBinding
import com.lanvalix.cn.pay.PayResult
import com.lanvalix.cn.pay.PayUtils
import com.lanvalix.cn.presenter.AuctionLotPlateAddPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.IntoUtil
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.indicatorseekbar.IndicatorSeekBar
import com.jallerex.yunlibrary.indicatorseekbar.OnSeekChangeListener
import com.jallerex.yunlibrary.indicatorseekbar.SeekParams
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.CalcUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setOnKeyBoardHideListener
import com.jallerex.yunlibrary.tools.showNumber
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews
import com.jallerex.yunlibrary.view.SuccinctProgress
import com.jallerex.yunlibrary.utils.Constants

/**
 * 竞价办理号牌
 */
class AuctionLotPlateAddActivity :
    BaseActivity<AuctionLotPlateAddActivity, AuctionLotPlateAddPresenter>() {

    /**
     * Inflated on first access; `getChirdView` hands its root to the base class, so the layout
     * exists before any view is touched.
     */
    val binding: ActivityAuctionLotPlateAddBinding by lazy {
        ActivityAuctionLotPlateAddBinding.inflate(
            layoutInflater
        )
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): AuctionLotPlateAddPresenter? {
        return AuctionLotPlateAddPresenter()
    }


    /**
     * Falls back to an empty string when the extra is missing. The same value goes to `lotPlate`,
     * `lotPlateAdd`, the margin rules URL and the offline-pay bundle.
     */
    val infoId by lazy {
        intent.getStringExtra("infoId") ?: ""
    }


    override fun initData() {
        super.initData()
        // Requests the plate data for this `infoId`; `getSuccess` is the method that consumes a
        // `PlateBean` and fills the screen.
        mPresenter?.lotPlate(infoId)
    }

    override fun initView() {
        super.initView()
        // Only reads `binding`, which forces its lazy inflation if that has not happened yet.
        binding
    }

    /**
     * Until its rules page has been opened once, tapping a checkbox shows the page instead of
     * toggling the box. Opening the page also ticks the box.
     */
    private var ifLookRules = false
    private var ifLookRules1 = false
    /**
     * `sessionLog` is "T" only when a special-session notice applies, and `ruleUrl` is that
     * notice's page; both are set in `getSuccess`.
     */
    private var sessionLog = ""
    private var ruleUrl = ""

    override fun onClick() {
        super.onClick()

        val binding = binding
        binding.ivSelect.setOnClickListener {
            // Toggles freely after the rules were viewed. Otherwise it opens the rules dialog,
            // whose callback marks them viewed and selects the box.
            if (ifLookRules) binding.ivSelect.isSelected = !binding.ivSelect.isSelected else {
                AppDialogViews.h5Dialog(
                    this as Activity,
                    Constants.webUrl("https://auction.example/", "apkp/pub/margin?infoId=") + "${infoId}",
                    "保证金支付须知", 2f, false
                ) { _, _ ->
                    ifLookRules = true
                    binding.ivSelect.isSelected = true
                }
            }
        }
        // Makes `tvRule` open the same margin rules page. The selection state is passed as it is
        // at setup time, read once.
        IntoUtil.intoRule(
            activity as Activity,
            binding.tvRule,
            "保证金支付须知",
            Constants.webUrl("https://auction.example/", "apkp/pub/margin?infoId=") + "${infoId}",
            R.color.red,
            2f,
            binding.ivSelect.isSelected
        ) { _ ->
            ifLookRules = true
            binding.ivSelect.isSelected = true
        }

        binding.ivSelect1.setOnClickListener {
            // Same pattern as the margin checkbox, but for the special-session notice at
            // `ruleUrl`.
            if (ifLookRules1) binding.ivSelect1.isSelected = !binding.ivSelect1.isSelected else if (!ifLookRules1) {
                AppDialogViews.h5Dialog(
                    this as Activity,
                    ruleUrl,
                    "专场公告",
                    2f, false
                ) { _, _ ->
                    ifLookRules1 = true
                    binding.ivSelect1.isSelected = true
                }
            }
        }

        binding.tvAdd.setOnClickListener {
            // The notice agreement is required only when the session flag is "T" and a notice URL
            // exists.
            if (!sessionLog.isNullOrBlank() && sessionLog == "T") {
                if (!ruleUrl.isNullOrBlank()) {
                    if (!binding.ivSelect1.isSelected) {
                        ToastUtil.showToast("未同意《专场公告》协议")
                        return@setOnClickListener
                    }
                }
            }

            if (!binding.ivSelect.isSelected) {
                ToastUtil.showToast("未同意《保证金支付须知》协议")
                return@setOnClickListener
            }
            // Zero occurs when the slider sits at or below the margin already paid, because
            // `onSeeking` clamps negatives to 0.
            if (payPrices <= 0) {
                ToastUtil.showToast("请设置保证金")
                return@setOnClickListener
            }
            AppDialogViews.payDetail(
                getActivity() as Activity,
                payPrices,
                AppToolUtils.payTitle
            ) { payType ->
                if (payType == "wx" || payType == "union") {
                    // `toInt` drops any fraction, so 1500.5 is sent as "1500".
                    mPresenter?.lotPlateAdd(
                        infoId,
                        payPrices.toInt().toString(),
                        payType!!
                    )
                } else {
//                线下支付
                    val bundle = Bundle()
                    // Any pay type other than wx or union goes to the offline screen. Its result
                    // is handled in `activityResult`, which expects code 666.
                    bundle.putString("infoId", infoId)
                    bundle.putDouble("payPrices", payPrices)
                    (this as PermissionActivity).toActivityResult(
                        AuctionLotPlateOfflinePayActivity::class.java, bundle
                    )
                }
            }
        }
    }


    var plate: PlateBean? = null
    /**
     * `bondMon` is the margin already paid. The limits and the step come from the plate data and
     * default to 0.0 when absent.
     */
    var bondMon = 0.0
    var minMargin = 0.0
    var maxMargin = 0.0
    var ladder = 0.0

    fun getSuccess(data: PlateBean) {

        sessionLog = data.isSessionLog ?: ""
        if (!sessionLog.isNullOrBlank() && sessionLog == "T") {
            binding.llZhanNotice.visibility = View.VISIBLE
            ruleUrl = data.sessionLogUrl ?: ""
            IntoUtil.intoRule(
                getActivity() as Activity,
                binding.tvRule1,
                "专场公告",
                ruleUrl,
                R.color.red,
                2f,
                binding.ivSelect1.isSelected
            ) { _ ->
                ifLookRules1 = true
                binding.ivSelect1.isSelected = true
            }
        } else {
            // Clearing these makes the pay button skip the notice check.
            binding.llZhanNotice.visibility = View.GONE
            ruleUrl = ""
            sessionLog = ""
        }

        plate = data
        val binding = binding //快捷键
        bondMon = data.bondMon ?: 0.0
        minMargin = data.minMargin ?: 0.0
        maxMargin = data.maxMargin ?: 0.0
        ladder = data.ladder ?: 0.0
        val ratio = data.releasRatio ?: 0.0
        // The slider covers `minMargin` to `maxMargin` in steps of `ladder`, and the release ratio
        // is also passed in.
        binding.indicatorBar.setInterval(
            minMargin.toFloat(),
            maxMargin.toFloat(),
            ladder.toFloat(),
            ratio.toFloat()
        )
        binding.indicatorBar.setIndicatorTextFormat("¥ \${PROGRESS}")
        binding.indicatorBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let {
                    val progress = seekParams.progress.toDouble()
                    // Rounds the slider total down to a ladder step and subtracts what is already
                    // paid. For example, progress 3700, ladder 500 and `bondMon` 1000 give 3700 −
                    // 200 − 1000 = 2500.
                    payPrices = progress - progress % ladder - bondMon
                    payPrices = if (payPrices < 0) 0.0 else payPrices
                    binding.etPayPrice.text =
                        Editable.Factory.getInstance().newEditable("${showNumber(CalcUtils.retain(payPrices))}")
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        }
        // With no margin paid yet, this is a first-time application: the slider starts at the
        // minimum and the full minimum is due.
        if (bondMon <= 0f) {
            getheadLayout().title = "办理号牌"
            binding.llPrice.visibility = View.GONE
            binding.tvAdd.text = "办理"
            binding.indicatorBar.progress = minMargin.toFloat()
            payPrices = minMargin
            bondMon = 0.toDouble()
        } else {
            // A top-up starts one step above the paid amount. With `bondMon` 2000 and ladder 500,
            // the slider shows 2500 and 500 is due.
            getheadLayout().title = "追加保证金"
            binding.llPrice.visibility = View.VISIBLE
            binding.tvPrice.text = showPrice(data.bondMon)
            binding.tvPrices.text = "可竞拍额度为：￥" + showPrice(data.kAmount())
            binding.tvAdd.text = "立即支付追加保证金"
            binding.indicatorBar.progress = (bondMon + ladder).toFloat()
            payPrices = ladder
        }

        binding.etPayPrice.text = Editable.Factory.getInstance().newEditable("${showNumber(payPrices)}")
        // With a ratio of 5, the text reads that ¥1000 of margin allows a bid of 5000.
        binding.tvRatio.text =
            "保证金系数 1:" + showNumber(ratio) + "，即缴纳¥1000保证金，可出价" + showPrice(ratio * 1000)

        // When the keyboard hides, clamp the typed amount to the allowed margin range
        var payPrice = ""
        // The returned listener is kept so `onDestroy` can remove it. The body runs only when the
        // callback passes `true`.
        listener = binding.etPayPrice.setOnKeyBoardHideListener { isShow ->
            if (isShow) {
                payPrice = binding.etPayPrice.absValue()
                if (payPrice.length > 0) {
                    val price = payPrice.substring(0, 1)
                    // Input that begins with "." is left as typed and does not move the slider.
                    if (price != ".") {
                        // Example with min 1000, max 10000, ladder 500 and `bondMon` 2000. Typing
                        // 300 gives a total of 2300, rounded to 2000, which is within range, so
                        // the unrounded 300 is kept. Typing 9000 gives 11000, which is above max,
                        // so 8000 is used.
                        val total = payPrice.toDouble() + bondMon
                        val rounded = total - total % ladder
                        if (rounded < minMargin) {
                            payPrices = minMargin - bondMon
                        } else if (rounded > maxMargin) payPrices = maxMargin - bondMon
                        else {
                            payPrices = payPrice.toDouble()
                        }

                        binding.etPayPrice.text =
                            Editable.Factory.getInstance().newEditable(showNumber(payPrices))
                        // Moves the slider to the new total, including what was already paid.
                        binding.indicatorBar.progress = (payPrices + bondMon).toFloat()
                    }
                }
            }
        }
        show()
    }


    /**
     * The amount to pay now, excluding `bondMon`.
     */
    var payPrices = 0.0
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the keyboard listener registered in `getSuccess`.
        if (listener != null) binding.etPayPrice.viewTreeObserver.removeOnGlobalLayoutListener(
            listener
        )
    }

    fun getPaySuccess(data: PayBean) {
        data.payData?.let { payData ->
            if (payData.isUnion == 1) {
                val unionRedirectUrl = payData.unionRedirectUrl
                val bundle = Bundle()
                bundle.putString("title", "银联支付")
                bundle.putString("url", unionRedirectUrl)
                (this as PermissionActivity).toActivity(WebviewActivity::class.java, bundle)

                DialogViews.showDialogPayUnion(this) { i: Int, alertDialog: AlertDialog? ->
                    resPayByUnionStatus(
                        i,
                        alertDialog!!,
                        payData.orderId ?: ""
                    )
                }
            } else {
                // Other payments go through `PayUtils`. Only tag 0 counts as success, which
                // returns `RESULT_OK` and closes the screen.
                PayUtils.pay(
                    this, payData
                ) { _: PayResult?, tag: Int ->
                    when (tag) {
                        0 -> {
                            ToastUtil.showToast("支付成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        else -> {
                            ToastUtil.showToast("支付失败")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a progress indicator while the presenter checks the order. Both the progress and the
     * dialog are dismissed on reply, and only a result of exactly 1 counts as paid.
     */
    private fun resPayByUnionStatus(tag: Int, dialog: AlertDialog, orderId: String) {
        SuccinctProgress.showSuccinctProgress(
            this, resources?.getString(R.string.loading)
        )
        mPresenter?.doCheckOrderStatus(orderId) { bean: PayUnionBean ->
            SuccinctProgress.dismiss()
            dialog.dismiss()
            if (bean.result == null || bean.result != 1) {
                ToastUtil.showToast("支付失败")
            } else {
                ToastUtil.showToast("支付成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Code 666 is what this screen treats as a completed offline payment, and it forwards
        // `RESULT_OK` to its own caller.
        if (result.resultCode == 666) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
