/*
 * Lets the user confirm the current account before changing the phone number or email. It shows
 * the stored user name, requests a verification code for it, and sends that code with the returned
 * request id. When verification succeeds it opens MyXgAccountNewActivity through toActivityResult.
 * When activityResult gets RESULT_OK, this screen passes 888 back to its caller and closes.
 */
package com.lanvalix.cn.ui.login

import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityXgAccountOldBinding
import com.lanvalix.cn.presenter.MyXgAccountOldPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.utils.Constants

class MyXgAccountOldActivity : BaseActivity<MyXgAccountOldActivity, MyXgAccountOldPresenter>() {
    private var timer: CountDownTimer? = null
    val binding by lazy { ActivityXgAccountOldBinding.inflate(layoutInflater) }
    private val account by lazy { Constants.userName }
    /**
     * Set from the getCode response and sent with the code, so verifying before any code request
     * sends an empty id.
     */
    private var reqId = ""
    private var authCode = ""

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyXgAccountOldPresenter {
        return MyXgAccountOldPresenter()
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("更改手机号/邮箱")
            setBackgroundResource(R.color.backg)
        }
        binding.tvAccount.text = account
        binding.etCode.setEdit {
            authCode = it.toString().trim()
            // The verify button turns on only when the trimmed code has six or more characters:
            // "12345" keeps it disabled, "123456" enables it.
            binding.tvVerify.isEnabled = authCode.length >= 6
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.tvCode.setOnClickListener {
            // Taps are ignored while isRequest is true, so a slow request cannot be sent twice.
            if (!isRequest) {
                mPresenter?.getCode(account) {
                    // The countdown is kept in a field so onDestroy can cancel it if the screen
                    // closes before it ends.
                    timer = ToolUtils.setTimer(binding.tvCode)
                    reqId = it.reqId.toString()
                }
            }
        }

        binding.tvVerify.setOnClickListener {
            if (!isRequest) {
                mPresenter?.myAccountOld(account, reqId, authCode) { toActivityResult(MyXgAccountNewActivity::class.java, null) }
            }
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == RESULT_OK) {
            setResult(888)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
