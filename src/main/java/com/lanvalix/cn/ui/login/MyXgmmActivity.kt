/*
 * Password-change screen that shows the stored user name and tracks the trimmed code and new
 * password as they are typed. The submit button is enabled only when all three values meet their
 * minimum lengths. An eye icon switches the password between masked and plain text, and a clear
 * icon empties the field. time() starts a countdown on the code button, and onDestroy cancels it.
 */
package com.lanvalix.cn.ui.login

import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMyXgmmBinding
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.utils.Constants

class MyXgmmActivity : BaseActivity<MyXgmmActivity, BasePresenter<MyXgmmActivity>>() {
    private var timer: CountDownTimer? = null
    val binding by lazy { ActivityMyXgmmBinding.inflate(layoutInflater) }
    private val mobile by lazy { Constants.userName }
    private var authCode: String = ""
    private var password: String = ""

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyXgmmActivity> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        show()
        getheadLayout().apply {
            setTitle("修改登录密码")
            setBackgroundResource(R.color.backg)
        }
        binding.tvMobile.text = "  $mobile"
        binding.etCode.setEdit {
            authCode = it.toString().trim()
            // Submit needs the name to have at least 7 characters and both the code and the
            // password to have at least 6. Both watchers repeat this check because either field
            // may be filled last. For example, code "123456" with password "abc" keeps it
            // disabled.
            binding.tvSubmit.isEnabled = mobile.length >= 7 && authCode.length >= 6 && password.length >= 6
        }

        binding.etPass.setEdit {
            password = it.toString().trim()
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does
            // not shift as the length crosses six.
            binding.ivClean1.visibility = if (password.length >= 6) View.VISIBLE else View.INVISIBLE
            binding.tvSubmit.isEnabled = mobile.length >= 7 && authCode.length >= 6 && password.length >= 6
        }
    }

    override fun onClick() {
        super.onClick()
        binding.tvCode.setOnClickListener {
            if (!isRequest) {
            }
        }
        // A local variable captured by the listener, starting false, so the first tap reveals the
        // password.
        var isShow = false
        binding.ivShow.setOnClickListener {
            isShow = !isShow
            binding.ivShow.isSelected = isShow
            binding.etPass.transformationMethod = if (isShow) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
            // Changing the transformation method can move the cursor, so it is put back at the
            // length of the trimmed password. That is the end of the text when it has no
            // surrounding spaces.
            binding.etPass.setSelection(password.length)
        }
        binding.ivClean1.setOnClickListener {
            binding.etPass.setText(null)
        }
        binding.tvSubmit.setOnClickListener {
            if (!isRequest) {
            }
        }
    }

    fun time() {
        // Stored so onDestroy can cancel the countdown.
        timer = ToolUtils.setTimer(binding.tvCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
