/*
 * Runs a registration screen with a phone tab and an email tab, each with its own input fields,
 * code request and register button. Each text watcher stores its trimmed input in a field and
 * posts to that tab's LiveData, whose observer then enables or disables the tab's register button.
 * Tapping a code button calls the presenter, and its callback starts a countdown and keeps the
 * returned reqId, which is later sent to regist together with the code and password. Both consent
 * checkboxes must be selected before either tab can register. getRegisterSuccess saves the
 * returned user, sets RESULT_OK and closes the screen.
 */
package com.lanvalix.cn.ui.login

import android.graphics.Paint
import android.os.CountDownTimer
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.databinding.ActivityRegistBinding
import com.lanvalix.cn.presenter.login.RegistPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.CommonMethod
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.tools.setOnClickListener
import com.jallerex.yunlibrary.utils.Constants

class RegistActivity : BaseActivity<RegistActivity, RegistPresenter>() {

    override fun initPresenter() = RegistPresenter().also { isTitle = false }

    override fun getChirdView()= binding.root
    /**
     * Inflated on first access, which may come from getChirdView returning binding.root, so every
     * view reference below shares this one instance.
     */
    val binding:ActivityRegistBinding by lazy { ActivityRegistBinding.inflate(layoutInflater) }

    //注册方式
    //注册类型 1手机注册 2邮箱注册
    private val registerType = MutableLiveData<Int>()
    //手机注册信息
    var mobile = ""
    /**
     * Stays empty until a phone code request succeeds, and is passed to regist as given.
     */
    var reqId = ""
    var code = ""
    var password1 = ""
    var password2 = ""
    //手机注册可点击
    private val isMobileRegist = MutableLiveData<Int>()
    //邮箱注册信息
    var email = ""
    /**
     * Set only by the email code callback; it is the email tab's counterpart of reqId.
     */
    var emailReqId = ""
    var emailCode = ""
    var password01 = ""
    var password02 = ""
    //邮箱注册可点击
    private val isEmailRegist = MutableLiveData<Int>()
    /**
     * Becomes true only in an agreement dialog callback, so until then a tap on the checkbox opens
     * the dialog instead of toggling it.
     */
    var ifReadRule1 = false
    var ifReadRule2 = false

    /**
     * Held so that onDestroy can cancel any countdown still running.
     */
    var timer: CountDownTimer? = null
    var timer1: CountDownTimer? = null

    override fun initView() {
        super.initView()
        CommonUtils.expendArea(binding.ivSelect)
        CommonUtils.expendArea(binding.ivSelect1)
        CommonUtils.expendArea(binding.tvRule)
        CommonUtils.expendArea(binding.tvRule1)

        binding.tvRule.setText(
            CommonMethod.getColorSpanString(
                "已阅读并同意《用户服务协议》",
                "《用户服务协议》",
                R.color.red
            )
        )
        binding.tvRule1.setText(
            CommonMethod.getColorSpanString(
                "已阅读并同意《用户隐私政策》",
                "《用户隐私政策》",
                R.color.red
            )
        )

        binding.tvLogin.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // The posted value is ignored and only triggers this check. For example, an 11-character
        // number, a 6-character code and two 8-character passwords enable the button, but a
        // 5-character password disables it. Whether the two passwords match is checked only when
        // the button is clicked.
        isMobileRegist.observe(activity!!){
            binding.tvRegisterMobile.isEnabled = mobile.length == 11 && code.length == 6
                    && password1.length in 6..18 && password2.length in 6..18
        }
        binding.etMobile.setEdit {
            mobile = it.toString().trim()
            // The code can be requested only when the number is exactly 11 characters long; 10 or
            // 12 characters disable the button.
            binding.tvCode.isEnabled = mobile.length == 11
            isMobileRegist.postValue(1)
        }
        binding.etCode.setEdit {
            code = it.toString().trim()
            isMobileRegist.postValue(1)
        }
        binding.etPass01.setEdit {
            password1 = it.toString().trim()
            isMobileRegist.postValue(1)
        }
        binding.etPass02.setEdit {
            password2 = it.toString().trim()
            isMobileRegist.postValue(1)
        }

        isEmailRegist.observe(activity!!){
            // Unlike the phone tab, the email needs only to be non-empty; its format is not
            // checked here.
            binding.tvRegisterEmail.isEnabled = email.isNotEmpty() && emailCode.length == 6
                    && password01.length in 6..18 && password02.length in 6..18
        }
        binding.etEmail.setEdit {
            email = it.toString().trim()
            binding.tvEmailCode.isEnabled = email.isNotEmpty()
            isEmailRegist.postValue(1)
        }
        binding.etCodeEmail.setEdit {
            emailCode = it.toString().trim()
            isEmailRegist.postValue(1)
        }
        binding.etPass001.setEdit {
            password01 = it.toString().trim()
            isEmailRegist.postValue(1)
        }
        binding.etPass002.setEdit {
            password02 = it.toString().trim()
            isEmailRegist.postValue(1)
        }

        registerType.observe(activity!!){
            // 1 shows the phone panel and 2 shows the email panel. The active tab title is drawn
            // at 22 and the other at 14, and any other value hides both panels.
            binding.tvMobileRegister.textSize = if (it == 1) 22F else 14F
            binding.viewMobileRegister.isVisible = it == 1
            binding.clMobileRegister.isVisible = it == 1

            binding.tvEmailRegister.textSize = if (it == 2) 22F else 14F
            binding.viewEmailRegister.isVisible = it == 2
            binding.clEmailRegister.isVisible = it == 2
        }

        show()
    }

    override fun onClick() {
        super.onClick()
        arrayOf(binding.ivBack,binding.tvLogin).setOnClickListener{
            finish()
        }
        //手机注册界面
        binding.tvMobileRegister.setOnClickListener {
            registerType.postValue(1)
        }
        //默认手机注册
        registerType.postValue(1)
        //邮箱注册界面
        binding.tvEmailRegister.setOnClickListener {
            registerType.postValue(2)
        }
        binding.tvCode.setOnClickListener {
            // The presenter is called only while isRequest is false.
            if (!isRequest){
                mPresenter?.mobileCode(mobile){
                    timer = ToolUtils.setTimer(binding.tvCode)
                    reqId = it!!.reqId.toString()
                }
            }
        }
        binding.tvRegisterMobile.setOnClickListener {
            // Both tabs check the same two checkboxes, so one consent covers either way of
            // registering.
            if (!binding.ivSelect.isSelected || !binding.ivSelect1.isSelected){
                ToastUtil.showToast("请阅读并同意协议")
                return@setOnClickListener
            }
            // password2 is used only for this comparison, and only password1 is sent.
            if (password1 != password2){
                ToastUtil.showToast("两次输入的密码不一致")
                return@setOnClickListener
            }
            if (!isRequest){
                // The "PHONE" type sends the reqId saved from the last phone code callback
                // together with the code the user typed.
                mPresenter?.regist("PHONE",mobile,reqId,code,password1)
            }
        }
        binding.tvEmailCode.setOnClickListener {
            if (!isRequest){
                mPresenter?.emailCode(email){
                    timer1 = ToolUtils.setTimer(binding.tvEmailCode)
                    emailReqId = it!!.reqId.toString()
                }
            }
        }
        binding.tvRegisterEmail.setOnClickListener {
            if (!binding.ivSelect.isSelected || !binding.ivSelect1.isSelected){
                ToastUtil.showToast("请阅读并同意协议")
                return@setOnClickListener
            }
            if (password01 != password02){
                ToastUtil.showToast("两次输入的密码不一致")
                return@setOnClickListener
            }
            if (!isRequest){
                // The email branch follows the same order: consent first, then matching passwords,
                // then the request.
                mPresenter?.regist("EMAIL",email,emailReqId,emailCode,password01)
            }
        }
        binding.ivSelect.setOnClickListener {
            // After the agreement has been read once, taps only toggle the checkbox. Before that,
            // the dialog opens, and its callback marks the agreement as read and selects the box.
            if (ifReadRule1){
                binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            }else{
                AppDialogViews.h5Dialog(this,Constants.USER_AGREEMENT,"用户注册协议",1f,false){ _, _ ->
                    ifReadRule1 = true
                    binding.ivSelect.isSelected = true
                }
            }
        }
        binding.ivSelect1.setOnClickListener {
            if (ifReadRule2){
                binding.ivSelect1.isSelected = !binding.ivSelect1.isSelected
            }else{
                AppDialogViews.h5Dialog(this,Constants.PLATFORM_AGREEMENT,"用户隐私政策",1f,false){ _, _ ->
                    ifReadRule2 = true
                    binding.ivSelect1.isSelected = true
                }
            }
        }
        binding.tvRule1.setOnClickListener {
            // Reopens the privacy policy even after it has been read, passing the checkbox's
            // current state as the fifth argument. The callback always selects the box rather than
            // toggling it.
            AppDialogViews.h5Dialog(this,Constants.PLATFORM_AGREEMENT,"用户隐私政策",1f,binding.ivSelect1.isSelected){ _, _ ->
                ifReadRule2 = true
                binding.ivSelect1.isSelected = true
            }
        }
        binding.tvRule.setOnClickListener {
            AppDialogViews.h5Dialog(this,Constants.USER_AGREEMENT,"用户服务协议",1f,binding.ivSelect.isSelected){ _, _ ->
                ifReadRule1 = true
                binding.ivSelect.isSelected = true
            }
        }
    }

    //注册成功
    fun getRegisterSuccess(data: UserBean){
        // Saves the login data first, then sets RESULT_OK so the calling screen sees the success,
        // then closes.
        AppToolUtils.loginSuccessSave(data)
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both countdowns so that neither keeps updating its code button after the screen
        // is gone; either may still be null if no code was requested.
        timer?.cancel()
        timer1?.cancel()
    }
}
