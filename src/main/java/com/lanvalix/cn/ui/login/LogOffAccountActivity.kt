/*
 * Lets the signed-in account request a verification code and confirm it before moving on to the
 * log-off confirmation screen. The code field listener keeps authCode current and enables the
 * verify button once the code has at least six characters. The code button asks the presenter for
 * a code and stores the returned reqId. The verify button sends account, reqId and authCode
 * together, so a code must be requested first for reqId to be filled. The countdown timer started
 * by a successful request is cancelled in onDestroy.
 */
package com.lanvalix.cn.ui.login

import android.os.CountDownTimer
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityLogoffAccountBinding
import com.lanvalix.cn.presenter.LogOffAccountPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.utils.Constants

class LogOffAccountActivity : BaseActivity<LogOffAccountActivity, LogOffAccountPresenter>() {

    val binding by lazy { ActivityLogoffAccountBinding.inflate(layoutInflater) }
    var timer: CountDownTimer? = null
    private val account by lazy { Constants.userName } //获取账号

    /**
     * Stays empty until a code request succeeds, and verification sends whatever value it holds.
     */
    var reqId = ""
    private var authCode = "" //验证码
    override fun getChirdView(): View = binding.root

    override fun initPresenter(): LogOffAccountPresenter {
        return LogOffAccountPresenter()
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("注销申请")
        getheadLayout().setBackgroundResource(R.color.backg)
        getheadLayout().setBottomBackg()
        binding.tvAccount.text = account
        binding.etCode.setEdit { s ->
            authCode = s.toString().trim()
            // The text is trimmed first, so with "12345" verify stays disabled, and a sixth
            // character enables it.
            binding.tvVerify.isEnabled = authCode.length >= 6
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.tvCode.setOnClickListener {
            if (!isRequest) mPresenter?.getCode(account) {
                timer = ToolUtils.setTimer(binding.tvCode)
                reqId = it.reqId.toString()
            }
        }
        binding.tvVerify.setOnClickListener {
            if (!isRequest) {
                mPresenter?.myAccountOld(account, reqId, authCode) {
                    toActivity(LogOffActivity::class.java, null)
                    finish()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }


}
