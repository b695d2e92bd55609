/*
 * Screen for submitting an account with a verification code and a password typed twice, using
 * either a mobile number or an email address. Each text watcher stores the trimmed input in a
 * field and posts to a LiveData, whose observer then decides whether the matching submit button is
 * enabled. Tapping a code button calls the presenter; its callback starts a countdown on that
 * button and keeps the returned reqId, which is later passed to wjmm with the code. The
 * registerType LiveData switches between the two forms, and the agreement checkbox only toggles
 * once both agreement dialogs are confirmed.
 */
package com.lanvalix.cn.ui.login

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityWjmmBinding
import com.lanvalix.cn.presenter.login.WjmmPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.IntoUtil
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.utils.Constants

class WjmmActivity : BaseActivity<WjmmActivity, WjmmPresenter>() {

    /**
     * Set to true by the first agreement dialog or rule link; ivSelect can only change state once
     * this and ifReadRule2 are both true.
     */
    var ifReadRule1 = false
    var ifReadRule2 = false

    val binding by lazy { ActivityWjmmBinding.inflate(layoutInflater) }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): WjmmPresenter {
        isTitle = false
        return WjmmPresenter()
    }

    var timer: CountDownTimer? = null
    var timer1: CountDownTimer? = null

    override fun initView() {
        super.initView()
        binding.run {
            // The posted value is ignored, so every edit re-runs this check. For example, an
            // 11-digit mobile, a 6-character code and two 8-character passwords enable the button,
            // while a 5- or 19-character password disables it.
            isMobileRegist.observe((getActivity() as LifecycleOwner)){
                tvRegisterMobile.isEnabled = mobile.length == 11 && code.length==6 && password1.length in 6..18 && password2.length in 6..18
            }
            // The code button is enabled only when the trimmed number is exactly 11 characters
            // long.
            etMobile.setEdit(CallBack = { s ->
                mobile = s.toString().trim()
                tvCode.isEnabled = mobile.length == 11
                isMobileRegist.postValue(1)
            })
            etCode.setEdit(CallBack = { s ->
                code = s.toString().trim()
                isMobileRegist.postValue(1)
            })
            etPass01.setEdit(CallBack = { s ->
                password1 = s.toString().trim()
                isMobileRegist.postValue(1)
            })
            etPass02.setEdit(CallBack = { s ->
                password2 = s.toString().trim()
                isMobileRegist.postValue(1)
            })

            isEmailRegist.observe((getActivity() as LifecycleOwner)){
                // The email only needs to be non-empty here; its format is not checked.
                tvRegisterEmail.isEnabled = email.isNotEmpty() && emailCode.length==6 && password01.length in 6..18 && password02.length in 6..18
            }
            etEmail.setEdit(CallBack = { s ->
                email = s.toString().trim()
                tvEmailCode.isEnabled = email.isNotEmpty()
                isEmailRegist.postValue(1)
            })
            etCodeEmail.setEdit(CallBack = { s ->
                emailCode = s.toString().trim()
                isEmailRegist.postValue(1)
            })
            etPass001.setEdit(CallBack = { s ->
                password01 = s.toString().trim()
                isEmailRegist.postValue(1)
            })
            etPass002.setEdit(CallBack = { s ->
                password02 = s.toString().trim()
                isEmailRegist.postValue(1)
            })

            // A value of 1 shows the mobile form with a 22f tab title, and 2 shows the email form.
            // Any other value hides both forms.
            registerType.observe((getActivity() as LifecycleOwner)){
                tvMobileRegister.textSize = if (it!=1) 14f else 22f
                viewMobileRegister.visibility = if (it!=1) View.GONE else View.VISIBLE
                clMobileRegister.visibility = if (it!=1) View.GONE else View.VISIBLE
                tvEmailRegister.textSize = if (it!=2) 14f else 22f
                viewEmailRegister.visibility = if (it!=2) View.GONE else View.VISIBLE
                clEmailRegister.visibility = if (it!=2) View.GONE else View.VISIBLE
            }

        }

        show()
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            binding.ivBack.setOnClickListener { finish() }
            binding.tvMobileRegister.setOnClickListener { registerType.postValue(1) }
            // Posts the starting tab so the mobile form is visible when the screen opens.
            registerType.postValue(1)
            binding.tvEmailRegister.setOnClickListener { registerType.postValue(2) }

            binding.tvCode.setOnClickListener {// 获取验证码
                if(!isRequest){
                    mPresenter?.mobileCode(mobile){
                        // The timer is kept so onDestroy can cancel it. reqId stays empty until a
                        // code response arrives.
                        timer = ToolUtils.setTimer(tvCode)
                        reqId = it.reqId.toString()
                    }
                }
            }
            binding.tvRegisterMobile.setOnClickListener {//点击注册
                // The checks run in this order: agreement first, then password equality (lengths
                // are already enforced by the enabled state), then the isRequest guard.
                if (!ivSelect.isSelected) {
                    ToastUtil.showToast("请阅读并同意协议")
                    return@setOnClickListener
                }

                if (password1 != password2) {
                    ToastUtil.showToast("两次输入的密码不一致")
                    return@setOnClickListener
                }
                if(!isRequest){
                    mPresenter?.wjmm(mobile, reqId, code, password1, password2)
                }
            }
            binding.tvEmailCode.setOnClickListener {// 获取邮箱验证码
                if(!isRequest){
                    mPresenter?.emailCode(email){
                        timer1 = ToolUtils.setTimer(tvEmailCode)
                        emailReqId = it.reqId.toString()
                    }
                }
            }
            binding.tvRegisterEmail.setOnClickListener {//点击注册
                if (!ivSelect.isSelected) {
                    ToastUtil.showToast("请阅读并同意协议")
                    return@setOnClickListener
                }

                if (password01 != password02) {
                    ToastUtil.showToast("两次输入的密码不一致")
                    return@setOnClickListener
                }
                if(!isRequest){
                    // Uses the same presenter call as the mobile form, with the email and its own
                    // reqId as the account.
                    mPresenter?.wjmm(email, emailReqId, emailCode, password01, password02)
                }
            }

            ivSelect.setOnClickListener { //选中按钮
                // Each tap opens the first agreement not yet read. The dialog's callback marks it
                // read and flips the checkbox only when both are read, so the first tap shows the
                // user agreement and the second shows the privacy policy, whose confirmation
                // selects the box.
                if(ifReadRule1 && ifReadRule2) ivSelect.isSelected = !ivSelect.isSelected
                else if (!ifReadRule1)
                    AppDialogViews.h5Dialog(this@WjmmActivity, Constants.USER_AGREEMENT, "用户注册协议", 1f, false) { _, _ ->
                        ifReadRule1 = true
                        if(ifReadRule1 && ifReadRule2) ivSelect.isSelected = !ivSelect.isSelected
                    }
                else if (!ifReadRule2)
                    AppDialogViews.h5Dialog(this@WjmmActivity, Constants.PLATFORM_AGREEMENT, "用户隐私政策", 1f, false) { _, _ ->
                        ifReadRule2 = true
                        if(ifReadRule1 && ifReadRule2) ivSelect.isSelected = !ivSelect.isSelected
                    }
            }

            // The two rule links set the same flags as the dialogs. Each callback flips the
            // checkbox rather than setting it once both flags are true.
            IntoUtil.intoLoginRule(getActivity(), tvRule, R.color.red, 1f, false, {
                ifReadRule1 = true
                if(ifReadRule1 && ifReadRule2) ivSelect.isSelected = !ivSelect.isSelected
            }){
                ifReadRule2 = true
                if(ifReadRule1 && ifReadRule2) ivSelect.isSelected = !ivSelect.isSelected
            }
        }
    }

    private val registerType = MutableLiveData<Int>()
    /**手机注册*/
    var mobile = ""
    var reqId = ""
    var code = ""
    var password1 = ""
    var password2 = ""
    private val isMobileRegist = MutableLiveData<Int>()
    /**邮箱注册*/
    var email = ""
    var emailReqId = ""
    var emailCode = ""
    var password01 = ""
    var password02 = ""
    private val isEmailRegist = MutableLiveData<Int>()

    /**
     * Cancels both countdowns so they stop updating the code buttons after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer1?.cancel()
    }
}
