/*
 * Runs the login screen, which offers three ways in: one-tap carrier login through OneLoginHelper,
 * an SMS code login and an account/password login. initView starts a one-tap token request at
 * once. The SDK's auth page carries an extra header view built by initOneLoginRegister. Edit
 * listeners copy trimmed input into fields and post to LiveData triggers, whose observers enable
 * the login buttons, and manual logins also need both agreement boxes checked. The presenter
 * reports back through getSuccess, getOneLoginSuccess or oneLoginFail; a success, or RESULT_OK
 * from RegistActivity, saves or forwards the result and finishes with RESULT_OK.
 */
package com.lanvalix.cn.ui.login

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData

import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.AuthRegisterViewConfig
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.ProtocolShakeStyle
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.luck.picture.lib.utils.DensityUtil
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.databinding.ActivityLoginBinding
import com.lanvalix.cn.presenter.login.LoginPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.indicatorseekbar.SizeUtils
import com.jallerex.yunlibrary.route.ClassPath
import com.jallerex.yunlibrary.tools.CommonMethod
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.SuccinctProgress

import org.json.JSONException
import org.json.JSONObject

@ClassPath(path = "login")
class LoginActivity : BaseActivity<LoginActivity, LoginPresenter>() {

    /**
     * These flags become true only in an agreement dialog's callback. Until then, tapping the
     * matching checkbox opens the dialog instead of toggling the box.
     */
    var ifReadRule1 = false
    var ifReadRule2 = false

    /**
     * Set from ToolUtils.setTimer after a code request succeeds, and cancelled in onDestroy.
     */
    var timer: CountDownTimer? = null

    val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * The observer in initView shows the code panel for 1 and the password panel for 2.
     */
    private val loginType = MutableLiveData<Int>()// 1验证码登陆 2密码登陆

    var mobile = ""
    var reqId = ""
    var code = ""
    /**
     * The posted value is ignored; posting only makes the observer recheck mobile and code.
     */
    private val isCodeLogin = MutableLiveData<Int>()

    var account = ""
    var password = ""
    /**
     * Works the same way as isCodeLogin, for account and password.
     */
    private val isPasswordLogin = MutableLiveData<Int>()

    override fun getChirdView(): View = binding.root

    override fun initPresenter(): LoginPresenter {
        isTitle = false
        return LoginPresenter()
    }

    override fun initView() {
        super.initView()
        // Called with the default ifHintMsg = false, so this automatic attempt toasts only network
        // errors.
        oneLogin()// 一键登录
        CommonUtils.expendArea(binding.ivSelect)
        CommonUtils.expendArea(binding.ivSelect1)
        CommonUtils.expendArea(binding.tvRule)
        CommonUtils.expendArea(binding.tvRule1)
        binding.tvRule.text = CommonMethod.getColorSpanString(
            "已阅读并同意《用户服务协议》",
            "《用户服务协议》", R.color.red
        )
        binding.tvRule1.text = CommonMethod.getColorSpanString(
            "已阅读并同意《用户隐私政策》",
            "《用户隐私政策》", R.color.red
        )
        // Assigning flags replaces every paint flag with the underline flag alone.
        binding.tvRegister.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // Enabled only when mobile is exactly 11 characters and code exactly 6. For example, a
        // 10-digit number keeps the button disabled whatever the code.
        isCodeLogin.observe(this) {
            binding.tvLoginCode.isEnabled = mobile.length == 11
                    && code.length == 6
        }
        // A user tap retries with ifHintMsg = true, so the busy and data-traffic hints are shown
        // on failure.
        binding.llOneLogin.setOnClickListener {
            CommonUtils.doubleClick {
                oneLogin(true) // 单击登陆
            }
        }

        // Besides feeding the login check, the mobile length alone enables the get-code button.
        binding.etMobile.setEdit {
            mobile = it.toString().trim()
            binding.tvCode.isEnabled = mobile.length == 11
            isCodeLogin.postValue(1)
        }
        binding.etCode.setEdit {
            code = it.toString().trim()
            isCodeLogin.postValue(1)
        }

        // The account only needs to be non-empty; the trimmed password must be 6 to 18 characters
        // inclusive, so 5 or 19 disables login.
        isPasswordLogin.observe(this) {
            binding.tvLoginPass.isEnabled = account.isNotEmpty()
                    && password.length in 6..18
        }

        binding.etAccount.setEdit {
            account = it.toString().trim()
            isPasswordLogin.postValue(1)
        }
        binding.etPass.setEdit {
            password = it.toString().trim()
            isPasswordLogin.postValue(1)
        }

        // The selected tab gets 22f text, its underline view and its panel; the other gets 14f and
        // hides both. A null value would hide both panels.
        loginType.observe(this) {
            binding.tvCodeLogin.textSize = if (it != null && it == 1) 22f else 14f
            binding.viewCodeLogin.visibility = if (it != null && it == 1)View.VISIBLE else View.GONE
            binding.clCodeLogin.visibility = if (it != null && it == 1)View.VISIBLE else View.GONE

            binding.tvPassLogin.textSize = if (it != null && it == 2) 22f else 14f
            binding.viewPassLogin.visibility = if (it != null && it == 2)View.VISIBLE else View.GONE
            binding.clPassLogin.visibility = if (it != null && it == 2)View.VISIBLE else View.GONE

        }

        show()
    }

    override fun onClick() {
        super.onClick()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvRegister.setOnClickListener {
            toActivityResult(RegistActivity::class.java, null)
        }
        binding.tvCodeLogin.setOnClickListener {
            loginType.postValue(1)
        }
        // Selects code login as the starting tab; postValue delivers it to the observer on a later
        // main-thread pass.
        loginType.postValue(1)
        binding.tvPassLogin.setOnClickListener {
            loginType.postValue(2)
        }
        binding.tvCode.setOnClickListener {//获取短信验证码
            // Nothing happens while isRequest is true. On success the countdown starts on tvCode
            // and reqId is kept for the later login call.
            if (!isRequest) {
                mPresenter?.getCode(mobile) {
                    timer = ToolUtils.setTimer(binding.tvCode)
                    reqId = it.reqId.toString()
                }
            }
        }
        binding.tvLoginCode.setOnClickListener {//登陆
            // Both agreement boxes must be selected. The call sends type VERIFICATION with mobile,
            // the stored reqId and code, plus whatever the password field holds.
            if (binding.ivSelect.isSelected && binding.ivSelect1.isSelected) {
                if (!isRequest) {
                    mPresenter?.login(
                        "VERIFICATION", mobile, reqId, code,
                        password
                    )
                }
            } else {
                ToastUtil.showToast("请阅读并同意协议")
            }
        }
        binding.tvWjmm.setOnClickListener {//忘记密码
            toActivity(WjmmActivity::class.java, null)
        }
        binding.tvLoginPass.setOnClickListener {//登陆
            if (binding.ivSelect.isSelected && binding.ivSelect1.isSelected) {
                if (!isRequest) {
                    // Sends type ACCOUNT with account as the identifier; reqId and code are passed
                    // along with whatever they currently hold.
                    mPresenter?.login("ACCOUNT", account, reqId, code, password)
                }
            } else {
                ToastUtil.showToast("请阅读并同意协议")
            }
        }
        // The first tap opens the service agreement dialog with its last argument false; its
        // callback marks the agreement read and checks the box. Once read, taps simply toggle.
        binding.ivSelect.setOnClickListener {
            if (ifReadRule1) {
                binding.ivSelect.isSelected = !binding.ivSelect.isSelected
            } else {
                if (!ifReadRule1) {
                    AppDialogViews.h5Dialog(
                        this@LoginActivity,
                        Constants.USER_AGREEMENT, "用户服务协议", 1.0f, false
                    ) { _, _ ->
                        ifReadRule1 = true
                        binding.ivSelect.isSelected = true
                    }
                }
            }
        }
        // Same gate as ivSelect, for the privacy policy and ifReadRule2.
        binding.ivSelect1.setOnClickListener {
            if (ifReadRule2) {
                binding.ivSelect1.isSelected = !binding.ivSelect1.isSelected
            } else {
                if (!ifReadRule2) {
                    AppDialogViews.h5Dialog(
                        this@LoginActivity, Constants.PLATFORM_AGREEMENT,
                        "用户隐私政策", 1.0f, false
                    ) { _, _ ->
                        ifReadRule2 = true
                        binding.ivSelect1.isSelected = true
                    }
                }
            }
        }
        // Tapping the policy text always opens the dialog, passing the current checkbox state; its
        // callback marks the policy read and checks the box.
        binding.tvRule1.setOnClickListener {
            AppDialogViews.h5Dialog(
                this@LoginActivity, Constants.PLATFORM_AGREEMENT,
                "用户隐私政策", 1.0f, binding.ivSelect1.isSelected
            ) { _, _ ->
                ifReadRule2 = true
                binding.ivSelect1.isSelected = true
            }
        }
        binding.tvRule.setOnClickListener {
            AppDialogViews.h5Dialog(
                this@LoginActivity, Constants.USER_AGREEMENT,
                "用户服务协议", 1.0f, binding.ivSelect.isSelected
            ) { _, _ ->
                ifReadRule1 = true
                binding.ivSelect.isSelected = true
            }
        }
    }

    /**
     * Only RESULT_OK is handled. The one-tap auth page may still be open over this screen, so its
     * loading state is stopped and it is dismissed before finishing.
     */
    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == RESULT_OK) {
            OneLoginHelper.with().stopLoading()
            OneLoginHelper.with().dismissAuthActivity()
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Callback for code or password login: persists the user, then returns RESULT_OK to the
     * caller.
     */
    fun getSuccess(data: UserBean) {
        AppToolUtils.loginSuccessSave(data)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * One-tap success closes the SDK auth page first, then saves and finishes just like
     * getSuccess.
     */
    fun getOneLoginSuccess(data: UserBean) {
        OneLoginHelper.with().stopLoading()
        OneLoginHelper.with().dismissAuthActivity()
        AppToolUtils.loginSuccessSave(data)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Failure only closes the auth page and its loading state, leaving this screen open for the
     * manual methods.
     */
    fun oneLoginFail() {
        OneLoginHelper.with().stopLoading()
        OneLoginHelper.with().dismissAuthActivity()
    }

    /**
     * Cancelling stops the countdown from updating tvCode after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * Filled by a successful requestToken and reused by the auth page's login button to resubmit.
     */
    private var processId = ""
    private var token = ""
    private var authCode = ""

    /**
     * ifHintMsg is nullable; only an explicit true enables the optional failure toasts. Each call
     * registers the header view, then requests a token with the mode-0 theme.
     */
    fun oneLogin(ifHintMsg: Boolean? =false) {
        // 预取号结果无效时显示取号进度
        if (!OneLoginHelper.with().isPreGetTokenResultValidate()) {
            // The progress is shown only when no valid pre-fetched result exists. onResult
            // dismisses it first thing.
            SuccinctProgress.showSuccinctProgress(this, "取号中...")
        }
        initOneLoginRegister();
        OneLoginHelper.with()
            .requestToken(this, generateUiConfig(0), object : AbstractOneLoginListener() {
                override fun onResult(jsonObject: JSONObject) {
                    SuccinctProgress.dismiss()
                    try {
                        // On status 200, process_id and token are read with getString, which
                        // throws if either is missing and lands in the catch. authcode uses
                        // optString and becomes empty when absent. The presenter call is posted to
                        // the UI thread with type 2.
                        if (jsonObject.getInt("status") == 200) {
                            //获取token成功并且拉起授权页面
                            processId = jsonObject.getString("process_id")
                            token = jsonObject.getString("token")

                            authCode = jsonObject.optString("authcode")
                            runOnUiThread {
                                mPresenter?.oneLogin(2, processId, token, authCode)
                            }
                        } else {
                            // Codes -20200, -50100 and -50101 always toast a network message.
                            // -20202, -20201 and any other code except -20303 toast only when
                            // ifHintMsg is true. Every non-200 result closes the auth page.
                            val jsonString = jsonObject.getString("errorCode")
                            if ("-20200" == jsonString || "-50100" == jsonString || "-50101" == jsonString) {
                                ToastUtil.showToast("当前网络不可用，请检查网络")
                            } else if ("-20202" == jsonString) {
                                if (ifHintMsg == true) {
                                    ToastUtil.showToast("建议打开数据流量后重试")
                                }
                            } else if ("-20201" == jsonString) {
                                if (ifHintMsg == true) {
                                    ToastUtil.showToast("系统繁忙，稍后再试;或选择其他方式登录")
                                }
                            } else {
                                if (ifHintMsg == true && jsonString != "-20303") { // -20303 不提示
                                    ToastUtil.showToast("系统繁忙，稍后再试")
                                }
                            }
                            OneLoginHelper.with().dismissAuthActivity()
                        }

                    } catch (e: JSONException) {
                        // Reached when status or a required field is missing; the progress is
                        // dismissed and the auth page closed, with no toast.
                        SuccinctProgress.dismiss()
                        OneLoginHelper.with().dismissAuthActivity()
                    }
                }

                override fun onSwitchButtonClick() {
                    super.onSwitchButtonClick()
                    SuccinctProgress.dismiss()
                }

                override fun onLoginButtonClick() {
                    super.onLoginButtonClick()
                    // Resubmits only when all three values are non-blank. A result without
                    // authcode leaves authCode empty, so this button then does nothing.
                    if (processId.isNotBlank() && token.isNotBlank() && authCode.isNotBlank()) {
                        mPresenter?.oneLogin(2, processId, token, authCode) // 手动点击登陆
                    }
                }
            })
    }

    private fun generateUiConfig(mode: Int): OneLoginThemeConfig {
        // The navigation bar height is converted to dp so it can be subtracted from the logo's top
        // offset, 125 minus that value. For example, a 42 dp bar puts the logo at 83.
        val navigationBarHeight = DensityUtil.getNavigationBarHeight(this)
        val navigationBarHeightDp = SizeUtils.px2dip(
            this,
            navigationBarHeight.toFloat()
        )
        // Mode 0 builds the full themed auth page: transparent status bar, switch text, login
        // button images, the two agreement links with their URLs and a shaking checkbox. Any other
        // mode sets only the loading icon and return button. The only call passes 0.
        return if (mode == 0) {
            OneLoginThemeConfig.Builder().setStatusBar(
                Color.TRANSPARENT,
                UserInterfaceStyle.UNSPECIFIED, true
            ) // 设置状态栏为透明色
                .setAuthBtnMultipleClick(true) // 设置 点击登录 多次点击 开关
                .setSwitchView("其他方式登录", R.color.blue, 14, false, 250, 0, 0)
                .setAuthNavReturnImgView(
                    "gt_one_login_ic_chevron_left_black",
                    40,
                    40,
                    true,
                    8
                ) // 设置导航区域返回按钮
                .setLogBtnLayout(
                    "bg_able_login",
                    "bg_unable_login",
                    300,
                    45,
                    310,
                    0,
                    0
                ) // 设置登录按钮背景图片，以及是否隐藏登录按钮
                .setLogBtnTextView("一键登录", Color.WHITE, 16) // 设置登录按钮文字内容，颜色 以及字体大小
                .setLogBtnLoadingView("", 20, 20, 12) // 设置登录按钮 loading 图片
                .setPrivacyLayout(280, 400, 0, 0, true) // 设置隐私协议区域 layout 属性
                .setPrivacyCheckBox("button02", "button01", false, 13, 13, -2) // 设置隐私协议区域 CheckBox 图片以及大小
                .setLogoImgView("iv_onelogin_logo", 71, 71, false, 125-navigationBarHeightDp, 0, 0) // lOGO配置
                .setPrivacyClauseView(
                    Color.parseColor("#80838A"),
                    Color.parseColor("#EE2139"), 12
                )
                .setPrivacyClauseViewTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.defaultFromStyle(Typeface.NORMAL))
                .setPrivacyClauseTextStrings(
                    "我已阅读并同意",
                    "用户服务协议", Constants.USER_AGREEMENT, "",
                    "和",
                    "用户隐私政策", Constants.PLATFORM_AGREEMENT, "",
                    "", "",
                    "", "并使用本机号码登录"
                ) // 隐私协议内容设置以及隐私协议 url 设置
                .setPrivacyAddFrenchQuotes(true) // 隐私协议 运营商协议 为前后书名号自定义
                .setProtocolShakeStyle(ProtocolShakeStyle.SHAKE_HORIZONTAL)
                .setOneLoginAuthListener { _, _ -> }
                .build()
        } else OneLoginThemeConfig.Builder().setLogBtnLoadingView(
            "loading_icon",
            20,
            20,
            12
        ) // 设置登录按钮 loading 图片
            .setAuthNavReturnImgView(
                "gt_one_login_ic_chevron_left_black",
                40,
                40,
                false,
                8
            ) // 设置导航区域返回按钮
            .build()
    }

    private fun initThirdLogin() {
        val layoutOtherLogin =
            LayoutInflater.from(this).inflate(R.layout.layout_other_login, null) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0, 0,
            0, SizeUtils.dip2px(this, 80f)
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutOtherLogin.layoutParams = layoutParams

        val tvOtherLogin = layoutOtherLogin.findViewById<TextView>(R.id.tvOtherLogin)
        CommonUtils.expendArea(tvOtherLogin)

        OneLoginHelper.with()
            .addOneLoginRegisterViewConfig(
                "third_login_button", AuthRegisterViewConfig.Builder()
                    .setView(layoutOtherLogin)
                    .setRootViewId(0)
                    .setCustomInterface { }
                    .build()
            )

        tvOtherLogin.setOnClickListener {
            SuccinctProgress.dismiss()
            OneLoginHelper.with().stopLoading()
            OneLoginHelper.with().dismissAuthActivity()
        }
    }

    /**
     * Builds the header strip for the auth page, centred at the top with an 8 dp top margin. It
     * holds a register link and a back icon with a caption.
     */
    private fun initOneLoginRegister() {
        val layoutOneLoginRegister =
            LayoutInflater.from(this).inflate(R.layout.layout_one_login_register, null) as RelativeLayout
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            0, SizeUtils.dip2px(this, 8f),
            0, 0
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutOneLoginRegister.layoutParams = layoutParams

        val tvOneLoginRegister = layoutOneLoginRegister.findViewById<TextView>(R.id.tvOneLoginRegister)
        // Assigning flags clears antialiasing along with every other flag, so the next line turns
        // it back on.
        tvOneLoginRegister.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvOneLoginRegister.paint.isAntiAlias = true

        // Tearing down progress, loading and the auth page before opening RegistActivity for a
        // result. A RESULT_OK from it is handled in activityResult, which finishes this screen
        // too.
        tvOneLoginRegister.setOnClickListener {
            SuccinctProgress.dismiss()
            OneLoginHelper.with().stopLoading()
            OneLoginHelper.with().dismissAuthActivity()

            toActivityResult(RegistActivity::class.java, null)
        }

        val iv = layoutOneLoginRegister.findViewById<ImageView>(R.id.ivOneLoginBack)
        val tvBackDesc = layoutOneLoginRegister.findViewById<TextView>(R.id.tvBackDesc)
        CommonUtils.expendArea(iv)
        CommonUtils.expendArea(tvBackDesc)
        // The back icon and its caption share one action: close the auth page and return to this
        // screen's manual login forms.
        iv.setOnClickListener {
            SuccinctProgress.dismiss()
            OneLoginHelper.with().stopLoading()
            OneLoginHelper.with().dismissAuthActivity()
        }
        tvBackDesc.setOnClickListener {
            SuccinctProgress.dismiss()
            OneLoginHelper.with().stopLoading()
            OneLoginHelper.with().dismissAuthActivity()
        }

        // Registered under the key one_login_register with root view id 1, so oneLogin re-adds it
        // before every token request.
        OneLoginHelper.with()
            .addOneLoginRegisterViewConfig(
                "one_login_register", AuthRegisterViewConfig.Builder()
                    .setView(layoutOneLoginRegister)
                    .setRootViewId(1)
                    .setCustomInterface { }
                    .build()
            )
    }

}
