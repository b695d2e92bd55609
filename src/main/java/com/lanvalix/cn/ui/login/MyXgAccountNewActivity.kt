/*
 * Changes the account to a new phone number or email using a verification code. Text callbacks
 * keep account and authCode trimmed and switch the buttons on or off. The code button asks the
 * presenter for a code, keeps the returned reqId and starts a countdown on tvCode. The bind button
 * sends account, reqId and authCode together and finishes with RESULT_OK on success.
 */
package com.lanvalix.cn.ui.login

import android.os.CountDownTimer
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityXgAccountNewBinding
import com.lanvalix.cn.presenter.MyXgAccountNewPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit

class MyXgAccountNewActivity : BaseActivity<MyXgAccountNewActivity, MyXgAccountNewPresenter>() {
    val binding: ActivityXgAccountNewBinding by lazy { ActivityXgAccountNewBinding.inflate(layoutInflater) }

    override fun getChirdView(): View = binding.root

    private var account = ""
    private var authCode = ""
    var timer: CountDownTimer? = null
    var reqId = ""

    override fun initPresenter(): MyXgAccountNewPresenter = MyXgAccountNewPresenter()

    override fun initView() {
        super.initView()

        getheadLayout().run {
            setTitle("更改手机号/邮箱")
            setBackgroundResource(R.color.backg)
        }

        binding.run {
            etAccount.setEdit {
                account = it.toString().trim()
                ivClean.visibility = if (account.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                tvCode.isEnabled = account.isNotEmpty()
                // Binding needs a non-empty account and a code of at least 6 characters, so
                // "12345" keeps it disabled and "123456" enables it. Both listeners recompute this
                // because either field can change.
                tvBind.isEnabled = account.isNotEmpty() && authCode.length >= 6
            }
            etCode.setEdit {
                authCode = it.toString().trim()
                tvBind.isEnabled = account.isNotEmpty() && authCode.length >= 6
            }
        }

        show()
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            ivClean.setOnClickListener {
                etAccount.setText(null)
            }
            tvCode.setOnClickListener {
                if (isRequest) return@setOnClickListener
                mPresenter?.getCode(account) {
                    timer = ToolUtils.setTimer(binding.tvCode)
                    reqId = it.reqId.toString()
                }
            }
            tvBind.setOnClickListener {
                if (isRequest) return@setOnClickListener
                // reqId is still empty here if no code request has succeeded.
                mPresenter?.myAccountNew(account, reqId, authCode) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep updating tvCode after the screen is destroyed.
        timer?.cancel()
    }
}
