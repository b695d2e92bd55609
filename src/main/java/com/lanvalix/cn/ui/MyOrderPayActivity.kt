/*
 * Shows a settlement's total and lets the user pick one of three payment rows, then starts payment
 * for that choice. buySetType is the only state the rows and the pay button share: each row click
 * sets it, and the pay button reads it. The "12" and "13" choices ask the presenter for payment
 * data, and getPaySuccess then opens the bank web page or the WeChat payment. Any other value
 * opens the offline screen for a result. The success paths end with setResult(666) or RESULT_OK
 * before finish(), and both back routes go through the exit() confirmation.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.databinding.ActivityMyOrderPayBinding
import com.lanvalix.cn.pay.PayUtils
import com.lanvalix.cn.presenter.MyOrderPayPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews.showDialogHint
import com.jallerex.yunlibrary.view.DialogViews.showDialogPayUnion
import com.jallerex.yunlibrary.view.SuccinctProgress

class MyOrderPayActivity : BaseActivity<MyOrderPayActivity, MyOrderPayPresenter>() {
    val binding: ActivityMyOrderPayBinding by lazy { ActivityMyOrderPayBinding.inflate(layoutInflater) }
    /**
     * A missing extra gives 0.0, so the price line then shows a zero amount.
     */
    private val totalAmount: Double by lazy { intent.getDoubleExtra("totalAmount", 0.0) }
    /**
     * A missing extra becomes an empty string, which is still passed to the presenter and to the
     * next screens.
     */
    private val settlementId: String by lazy { intent.getStringExtra("settlementId") ?: "" }
    private var buySetType = ""
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): MyOrderPayPresenter = MyOrderPayPresenter()
    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("支付订单")
            setOnBackListener { exit() }
        }
        binding.apply {
            tvPrice.text = "RMB ${totalAmount.showPrice()}"
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            // Each row listener clears the other two rows, so at most one row is selected and
            // buySetType always matches the selected row.
            llWechat.setOnClickListener {
                llWechat.isSelected = true
                llOffLine.isSelected = false
                llUnion.isSelected = false
                buySetType = "12"
            }
            llOffLine.setOnClickListener {
                llWechat.isSelected = false
                llOffLine.isSelected = true
                llUnion.isSelected = false
                buySetType = "11"
            }
            llUnion.setOnClickListener {
                llWechat.isSelected = false
                llOffLine.isSelected = false
                llUnion.isSelected = true
                buySetType = "13"
            }
            tvPay.setOnClickListener {
                // Only these two codes go through the presenter, and the request is skipped while
                // isRequest is true, so repeated taps do not send duplicate requests.
                if (buySetType == "12" || buySetType == "13") {
                    if (!isRequest)
                        mPresenter?.myOrderPayType(
                            settlementId = settlementId,
                            buySetType = buySetType
                        )
                } else {
                    val bundle = Bundle()
                    bundle.putString("settlementId", settlementId)
                    bundle.putDouble("totalAmount", totalAmount)
                    // This screen is opened for a result so that activityResult can pass its 666
                    // code up and close this screen too.
                    toActivityResult(MyOrderOfflinePayActivity::class.java, bundle)
                }
            }
        }
    }

    //获取支付信息成功，按支付方式发起支付
    fun getPaySuccess(data: PayBean) {
        // If payData is null, nothing happens and the user stays on this screen.
        val payData = data.payData
        payData?.apply {
            val union = isUnion
            // An isUnion that is null, or any value other than 1, falls through to the WeChat
            // branch.
            if (union != null && union == 1) { //银联支付
                val unionRedirectUrl = payData.unionRedirectUrl
                val bundle = Bundle()
                bundle.putString("title", "银联支付")
                bundle.putString("url", unionRedirectUrl)
                toActivity(WebviewActivity::class.java, bundle)
                // The dialog is shown on this activity while the web page is on top, so the user
                // meets it on return and can ask for the order status.
                showDialogPayUnion(this@MyOrderPayActivity) { tag, dialog ->
                    val orderId = payData.orderId
                    resPayByUnionStatus(
                        tag = tag,
                        dialog = dialog,
                        orderId = orderId ?: ""
                    )
                }
            } else {
                //微信支付
                PayUtils.pay(this@MyOrderPayActivity, this) { _, state ->
                    if (state == 0) {
                        val bundle = Bundle()
                        bundle.putString("settlementId", settlementId)
                        bundle.putDouble("totalAmount", totalAmount)
                        toActivity(MyOrderPaySuccessActivity::class.java, bundle)
                        // This is the same 666 code that activityResult forwards from the offline
                        // screen, so the caller gets one success code from both routes.
                        setResult(666)
                        finish()
                    } else {
                        ToastUtil.showToast("支付失败")
                    }
                }
            }
        }
    }

    //银联点击查询
    private fun resPayByUnionStatus(tag: Int, dialog: AlertDialog, orderId: String) {
        // The progress view is dismissed inside the presenter callback, together with the union
        // dialog.
        SuccinctProgress.showSuccinctProgress(this@MyOrderPayActivity,resources?.getString(R.string.loading))
        mPresenter?.doCheckOrderStatus(orderId = orderId) { data: PayUnionBean ->
            SuccinctProgress.dismiss()
            dialog.dismiss()
            // Success needs result to be exactly 1. Null or any other value shows a failure toast,
            // and the dialog is already gone, so another check needs a new payment attempt.
            if (data.result != null && data.result == 1) {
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
        // Other result codes leave this screen open, so the user can choose another payment
        // method.
        if (result.resultCode == 666) {
            setResult(666)
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //监听返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        showDialogHint(this,
            titleInfo = "您确定要放弃付款么？",
            tvInfo = "超过订单支付时效后，订单将会被取消哦",
            cancelInfo = "确定离开",
            sureInfo = "继续支付"
        ) {
            // Only a callback value of 0 finishes the screen; any other value keeps the user on
            // the payment page.
            if (it == 0) {
                finish()
            }
        }
    }
}
