/*
 * Lets the user enter a deposit amount, agree to the rules and open a payment dialog. initView
 * reads the launch extras written by start and sets depositViewModel, which initData uses, so
 * initView has to run first. It also wires the rules link, checkbox, pay button, text watcher and
 * a "paySuccess" subscription that closes the screen. initData loads deposit info for the branch
 * chosen by source and stores the minimum (minPay) and step (markupRange). onTextChanged checks
 * each typed amount against those values, toggles the pay button and sets promptFlag, which
 * showPrompt and the checkbox listener read later.
 */
package com.velrifen.elcustomization.ui.home.synchronize

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.DepositBean
import com.velrifen.elcustomization.model.DepositVM
import com.velrifen.elcustomization.ui.home.synchronize.adapter.SessionsNameAdapter
import com.velrifen.elcustomization.ui.home.synchronize.dialog.PayDialog
import com.velrifen.elcustomization.ui.mine.ProtocolActivity

import common.support.app.config.ConfigInfoManager
import common.support.app.protocol.ProtocolType
import common.support.app.utils.KeyboardStateHelper
import common.support.app.utils.MoneyInputFormatter
import common.support.app.utils.MoneyformatUtils
import common.support.base.net.result.Resource

import kotlinx.android.synthetic.main.activity_paydeposit.*

import unnamed.LiveDataBus

/**
 * 支付保证金
 **/
class PayDepositActivity : BaseActivity(), TextWatcher {
    private lateinit var depositViewModel: DepositVM
    private lateinit var payDialog: PayDialog
    /**
     * Holds the delayed runnables that hide tv_prompt; onDestroy clears them so none run after the
     * screen is destroyed.
     */
    private val mHandler: Handler = PromptHandler()
    private val sessionsNameAdapter by lazy { SessionsNameAdapter() }
    var auctionId = 0
    var objectId = 0
    var ratioRange = 0
    /**
     * Read as 0 or 1. With 0 the amount is prefilled and the minimum is enforced; with 1 only a
     * hint is shown and only the step applies.
     */
    var addDeposit = 0
    var payType = 0
    var sessionId = 0
    var source = 0
    /**
     * Minimum amount taken from the loaded deposit info; stays 0 until a load succeeds.
     */
    var minPay = 0
    /**
     * Current amount as an integer, seeded by the render methods and replaced on every non-empty
     * edit; showPayDialog sends this value.
     */
    var inputMoney = 0
    /**
     * Step that the amount must be a multiple of; when it is 0 or less, the step check is skipped
     * entirely.
     */
    var markupRange = 0
    /**
     * 0 means valid, 1 means below minPay, 2 means not a multiple of markupRange, 3 means both;
     * set in onTextChanged.
     */
    var promptFlag = 0
    var orderInfo: String = ""
    var curCode: String = ""
    /**
     * Session names passed to the pay dialog title, either joined from a list or copied from a
     * single field.
     */
    var mergeSessionsNameStr: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_paydeposit
    }

    override fun initData() {
        // Any source other than these two loads nothing, so minPay and markupRange stay 0.
        when (source) {
            // sync auction deposit
            5681 -> {
                // The observer runs for each Resource emission; Loading is ignored, and Failure
                // shows the error and leaves the fields unchanged.
                depositViewModel?.getSyncDepositInfo(sessionId, auctionId)?.depositBean
                    ?.observe(this, { input: Resource<out DepositBean> ->
                        when (input) {
                            is Resource.Loading -> {
                            }
                            is Resource.Success -> {
                                val data = input.data
                                renderSessionsInfo(data)
                                // In this branch the minimum comes from ratioMoney and the step
                                // from markupRange.
                                minPay = data.ratioMoney
                                markupRange = data.markupRange
                                try {
                                    // Appends a comma after each name, then drops the last
                                    // character, so starting from empty ["A","B"] becomes "A,B,"
                                    // and then "A,B". An empty list makes substring(0, -1) throw,
                                    // which the catch swallows, leaving the string unchanged.
                                    for (sessionsName in data.mergeSessionsName) {
                                        mergeSessionsNameStr =
                                            "$mergeSessionsNameStr$sessionsName,"
                                    }
                                    mergeSessionsNameStr = mergeSessionsNameStr.substring(
                                        0, mergeSessionsNameStr.length - 1
                                    )
                                } catch (e: Exception) {
                                }
                            }
                            is Resource.Failure -> {
                                input.showError()
                            }
                        }
                    })
            }
            // limit auction deposit
            5683 -> {
                depositViewModel?.getLimitDepositInfo(objectId, payType, sessionId)?.depositBean
                    ?.observe(this, { input: Resource<out DepositBean> ->
                        when (input) {
                            is Resource.Loading -> {
                            }
                            is Resource.Success -> {
                                val data = input.data
                                renderDepositInfo(data)
                                // In this branch the minimum comes from ratioPrice and the step
                                // from ratioMarkupRange, and a single session name is used as is.
                                minPay = data.ratioPrice
                                markupRange = data.ratioMarkupRange
                                mergeSessionsNameStr = data.sessionsName
                            }
                            is Resource.Failure -> {
                                input.showError()
                            }
                        }
                    })
            }
        }
    }

    private fun initSessionsList() {
        rc_sessions.apply {
            adapter = sessionsNameAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Turned off so the list does not scroll on its own inside the scrolling parent.
        rc_sessions.isNestedScrollingEnabled = false
    }

    /*
     * 显示最低保证金或者加价幅度提示
     * */
    private fun showPrompt() {
        // No prompt is shown while the field is empty, and promptFlag 0 shows nothing. Each shown
        // message is hidden again after 2000 ms through mHandler.
        if ("" != et_money.text.toString()) {
            when (promptFlag) {
                1 -> {
                    tv_prompt.visibility = View.VISIBLE
                    tv_prompt.text = String.format(
                        getString(R.string.deposit_least),
                        MoneyformatUtils.formatPrice(minPay.toDouble())
                    )
                    mHandler.postDelayed({ tv_prompt.visibility = View.GONE }, 2000)
                }
                2 -> {
                    tv_prompt.visibility = View.VISIBLE
                    tv_prompt.text = String.format(
                        getString(R.string.deposit_unit),
                        MoneyformatUtils.formatPrice(markupRange.toDouble())
                    )
                    mHandler.postDelayed({ tv_prompt.visibility = View.GONE }, 2000)
                }
                3 -> {
                    tv_prompt.visibility = View.VISIBLE
                    // Both limits are packed into the deposit_least format: its argument is the
                    // formatted minimum, a newline, and then the full deposit_unit message.
                    tv_prompt.text = String.format(
                        getString(R.string.deposit_least),
                        (MoneyformatUtils.formatPrice(minPay.toDouble())
                                + "\n"
                                + String.format(
                            getString(R.string.deposit_unit),
                            MoneyformatUtils.formatPrice(markupRange.toDouble())
                        ))
                    )
                    mHandler.postDelayed({ tv_prompt.visibility = View.GONE }, 2000)
                }
            }
        }
    }

    /**
     * Enabled state and background are always changed together, so the colour matches whether taps
     * are accepted.
     */
    private fun enablePayButton() {
        tv_pay.isEnabled = true
        tv_pay.background = resources.getDrawable(R.drawable.btn_red_bg)
    }

    private fun disablePayButton() {
        tv_pay.isEnabled = false
        tv_pay.background = resources.getDrawable(R.drawable.btn_gray_bg)
    }

    /**
     * Fills the screen for the limit branch. inputMoney is seeded with ratioPrice even when the
     * field is left empty for addDeposit 1.
     */
    private fun renderDepositInfo(bindInfo: DepositBean) {
        tv_curcode.text = curCode
        tv_sessionname.visibility = View.VISIBLE
        tv_sessionname.text = bindInfo.sessionsName
        tv_info.text = bindInfo.description
        if (addDeposit == 0) {
            et_money.setText(
                MoneyformatUtils.formatPrice(
                    bindInfo.ratioPrice.toDouble()
                )
            )
        } else {
            et_money.hint = getString(R.string.please_enter_payment_amount)
        }
        inputMoney = bindInfo.ratioPrice
        if (addDeposit == 0) {
            rl_rules.visibility = View.VISIBLE
        }
        // The paid summary is shown only when payMasterId is non-zero.
        if (bindInfo.payMasterId == 0) {
            ll_payed.visibility = View.GONE
        } else {
            ll_payed.visibility = View.VISIBLE
            tv_depositprice.text = bindInfo.curCode + " " + bindInfo.entrustPrice
            tv_activitymoney.text = bindInfo.curCode + " " + bindInfo.activityPayMoney
        }
    }

    /*
 * 渲染同步拍保证金数据
 * */
    private fun renderSessionsInfo(bindInfo: DepositBean) {
        // Fills the screen for the sync branch and hands the session names to the list adapter.
        ll_sessions.visibility = View.VISIBLE
        tv_curcode.text = curCode
        tv_auction.text = bindInfo.auctionName
        sessionsNameAdapter.setNewData(bindInfo.mergeSessionsName)
        tv_info.text = bindInfo.description
        if (addDeposit == 0) {
            et_money.setText(
                MoneyformatUtils.formatPrice(
                    bindInfo.ratioMoney.toString().toDouble()
                )
            )
        } else {
            et_money.hint = getString(R.string.please_enter_payment_amount)
        }
        inputMoney = bindInfo.ratioMoney
        // With addDeposit 0 the paid summary is hidden and the rules row shown. Otherwise the
        // previously paid deposit and activity amounts are shown with their currency code.
        if (addDeposit == 0) {
            ll_payed.visibility = View.GONE
            rl_rules.visibility = View.VISIBLE
        } else {
            ll_payed.visibility = View.VISIBLE
            tv_depositprice.text = bindInfo.curCode + " " + MoneyformatUtils.parse(
                bindInfo.depositPrice
                    .toDouble()
            ).toString()
            tv_activitymoney.text = bindInfo.curCode + " " + MoneyformatUtils.parse(
                bindInfo.activityMoney
                    .toDouble()
            ).toString()
        }
    }

    override fun initView() {
        depositViewModel = ViewModelProvider(this).get(
            DepositVM::class.java
        )
        // Missing int extras default to 0; start always writes every key read here.
        auctionId = intent.getIntExtra("auctionId", 0)
        objectId = intent.getIntExtra("objectId", 0)
        ratioRange = intent.getIntExtra("ratioRange", 0)
        addDeposit = intent.getIntExtra("addDeposit", 0)
        source = intent.getIntExtra("source", 0)
        payType = intent.getIntExtra("payType", 0)
        sessionId = intent.getIntExtra("sessionId", 0)
        curCode = intent.getStringExtra("curCode")
        orderInfo = intent.getStringExtra("orderInfo")
        // The rules link shows the configured title in 《》 and opens ProtocolActivity with that
        // title and the matching protocol type.
        when (source) {
            5681 -> {
                tv_rules.text = "《" + ConfigInfoManager.configInfoBeen.syncDepositShow + "》"
                tv_rules.setOnClickListener { v ->
                    ProtocolActivity.start(
                        this,
                        ConfigInfoManager.configInfoBeen.syncDepositShow,
                        ProtocolType().syncDepositType()
                    )
                }
            }
            5683 -> {
                tv_rules.text = "《" + ConfigInfoManager.configInfoBeen.limitDepositShow + "》"
                tv_rules.setOnClickListener { v ->
                    ProtocolActivity.start(
                        this,
                        ConfigInfoManager.configInfoBeen.limitDepositShow,
                        ProtocolType().limitDepositType()
                    )
                }
            }
        }
        // The activity is its own watcher, so every edit of et_money, including those made by
        // setText, calls onTextChanged.
        et_money.addTextChangedListener(this)
        initSessionsList()
        // Unchecking always disables pay. Checking enables it only when the field has text and the
        // last validation left promptFlag at 0.
        cb_check.setOnCheckedChangeListener { buttonView, checked ->
            showPrompt()
            if (checked) {
                if (et_money.text.toString().length > 0 && promptFlag == 0) {
                    enablePayButton()
                } else {
                    disablePayButton()
                }
            } else {
                disablePayButton()
            }
        }
        // Checks run in this order: empty field, rules not accepted, then amount below minPay when
        // addDeposit is 0. Only an amount that passes all three opens the dialog.
        tv_pay.setOnClickListener {
            if ("" != et_money.text.toString()) {
                if (cb_check.isChecked) {
                    if (inputMoney < minPay && addDeposit == 0) {
                        ToastUtils.showShort(R.string.money_must_bigger)
                    } else {
                        showPayDialog()
                    }
                } else {
                    ToastUtils.showShort(R.string.please_read_rules)
                }
            } else {
                ToastUtils.showShort(R.string.please_input_money)
            }
        }
        // Any post to "paySuccess" finishes this screen while it is observing.
        LiveDataBus.with<String?>("paySuccess")
            .observe(this, { s -> finish() })
        // Showing the keyboard re-shows the current prompt; hiding it does nothing.
        KeyboardStateHelper.setEventListener(
            this,
            object : KeyboardStateHelper.OnKeyboardChangeListener {
                override fun keyBoardShow(height: Int) {
                    showPrompt()
                }

                override fun keyBoardHide(height: Int) {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including the prompt-hiding runnables.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Commas from formatting are stripped before parsing, so "1,200" becomes 1200. An empty
        // field leaves inputMoney, promptFlag and the button state unchanged.
        if ("" != et_money.text.toString()) {
            inputMoney = if (et_money.text.toString().contains(",")) {
                et_money.text.toString().replace(",", "").toInt()
            } else {
                if ("" != et_money.text.toString()) et_money.text.toString().toInt() else inputMoney
            }
            // Four cases follow, depending on whether a step exists and on addDeposit. With
            // addDeposit 0 and a step, the amount must be at least minPay and a multiple of
            // markupRange. For example, with minPay 500 and step 100, 400 gives flag 1, 550 gives
            // 2, 450 gives 3 and 600 gives 0.
            if (markupRange > 0 && addDeposit == 0) {
                if (inputMoney % markupRange == 0 && inputMoney >= minPay) {
                    if (cb_check.isChecked) {
                        enablePayButton()
                    } else {
                        disablePayButton()
                    }
                } else {
                    disablePayButton()
                }
                if (inputMoney % markupRange == 0 && inputMoney >= minPay) {
                    promptFlag = 0
                } else {
                    // These checks run in order, so the last one that matches wins; that is how
                    // the case with both problems ends on 3.
                    if (inputMoney < minPay) {
                        promptFlag = 1
                    }
                    if (inputMoney % markupRange != 0) {
                        promptFlag = 2
                    }
                    if (inputMoney % markupRange != 0 && inputMoney < minPay) {
                        promptFlag = 3
                    }
                }
            } else if (markupRange > 0 && addDeposit == 1) {
                if (inputMoney % markupRange == 0) {
                    if (cb_check.isChecked) {
                        enablePayButton()
                    } else {
                        disablePayButton()
                    }
                } else {
                    disablePayButton()
                }
                promptFlag = if (inputMoney % markupRange == 0) {
                    0
                } else {
                    2
                }
            } else if (addDeposit == 0) {
                if (inputMoney >= minPay) {
                    if (cb_check.isChecked) {
                        enablePayButton()
                    } else {
                        disablePayButton()
                    }
                } else {
                    disablePayButton()
                }
                promptFlag = if (inputMoney >= minPay) {
                    0
                } else {
                    1
                }
            } else if (addDeposit == 1) {
                if (cb_check.isChecked) {
                    enablePayButton()
                } else {
                    disablePayButton()
                }
            }
        } else {
            et_money.hint = getString(R.string.please_enter_payment_amount)
        }
        // Reformats the comma-free text through MoneyInputFormatter whenever it differs from
        // lastText. The setText call re-enters this method through the watcher, and the cursor is
        // then moved to the end of the formatted text.
        if (MoneyInputFormatter.lastText != et_money.text.toString().trim()
                .replace(",", "")) {
            et_money.setText(
                MoneyInputFormatter.format(
                    et_money.text.toString().trim()
                        .replace(",", ""), et_money
                )
            )
            et_money.setSelection(
                MoneyInputFormatter.format(
                    et_money.text.toString().trim()
                        .replace(",", ""), et_money
                ).length
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Both branches pass the formatted amount, the raw integer string, addDeposit, and a title
     * made of the margin label, "-" and the session names. The sync branch also passes auctionId
     * and ratioRange, and the limit branch passes objectId and payType.
     */
    private fun showPayDialog() {
        val dialog = PayDialog()
        when (source) {
            5681 -> dialog.setupPay(
                this, 5672,
                curCode, auctionId, sessionId, ratioRange,
                MoneyformatUtils.formatPrice(
                    inputMoney
                        .toDouble()
                ),
                inputMoney.toString(), addDeposit, getString(R.string.mine_str_margin) + "-"
                        + mergeSessionsNameStr
            )
            5683 -> dialog.setupPayCompact(
                this, 5673, curCode,
                objectId, payType,
                MoneyformatUtils.formatPrice(
                    inputMoney
                        .toDouble()
                ),
                inputMoney.toString(), addDeposit, sessionId, getString(R.string.mine_str_margin) + "-"
                        + mergeSessionsNameStr
            )
        }
        dialog.show(supportFragmentManager, null)
    }

    companion object {
        /**
         * Writes every extra that initView reads. addDeposit, curCode and orderInfo have no
         * default; ratioRange and payType default to 1 and source defaults to 5681.
         */
        fun start(
            context: Context,
            auctionId: Int = 0,
            objectId: Int = 0,
            ratioRange: Int = 1,
            addDeposit: Int,
            payType: Int = 1,
            curCode: String,
            source: Int = 5681,
            sessionId: Int = 0,
            orderInfo: String
        ) {
            var intent = Intent(context, PayDepositActivity::class.java)
            intent.putExtra("auctionId", auctionId)
            intent.putExtra("objectId", objectId)
            intent.putExtra("ratioRange", ratioRange)
            intent.putExtra("addDeposit", addDeposit)
            intent.putExtra("payType", payType)
            intent.putExtra("curCode", curCode)
            intent.putExtra("source", source)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("orderInfo", orderInfo)
            context.startActivity(intent)
        }
    }
}
