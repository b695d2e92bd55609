/*
 * Lets the user replace the account's mobile number by picking an area code, typing the new
 * number, requesting a verification code, then submitting number and code. initView wires the
 * click listener, the text watchers and the countdown button. sendVerifyCode and updatePhoneNumber
 * each call SettingModel and observe its updateInfo LiveData, toasting on success and passing
 * failures to handleError. The phone field is filled only when the get-code button is tapped, so
 * the submit path (onClick, commitPhoneChange, checkInputs, updatePhoneNumber) depends on that tap
 * happening first. Both requests send the tvPhoneList text with "+" removed as the area code.
 */
package com.velrifen.elcustomization.ui.mine.setting

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.SettingModel
import com.velrifen.elcustomization.ui.mine.address.AreaCodeDialogFragment
import kotlinx.android.synthetic.main.activity_set_phone.*
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import core.common.widget.input.InputLimit

class SetPhoneActivity : BaseActivity(), View.OnClickListener {
    /****地区码选择弹框  */
    lateinit var  areaCodePicker  : AreaCodeDialogFragment

    /**
     * Created in initView and dereferenced with !!, so the request methods must only run after
     * initView.
     */
    private var viewModel: SettingModel? = null
    /**
     * Chooses what refreshCommitButton requires: true needs only a phone number, false also needs
     * a code; nothing here sets it to false.
     */
    private var isNext: Boolean = true

    private val memberMobile by lazy {
        intent.getStringExtra("memberMobile")
    }

    /**
     * Read once from the launching intent and sent with both the verification-code and update
     * requests.
     */
    private val originalMobile by lazy {
        intent.getStringExtra("originalMobile")
    }

    //手机号
    var phone : String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_set_phone
    }

    override fun initView() {
        viewModel = SettingModel()
        initTextWatchers(etVerfiyCode)
        tvPhoneList.setOnClickListener(this); btCommit.setOnClickListener(this)

        // Shows the number passed in as memberMobile as the current one.
        tvPhone.text = getString(R.string.current_phone) + " " + memberMobile

        // 86 区号时手机号限制为 11 位
        if (tvPhoneList.text.contains("86")) {
            // Applied once at startup only if the area-code text contains "86" (so "+886" matches
            // too); picking another code later does not remove the 11-character cap.
            etPhone.filters = arrayOf<InputFilter>(PhoneLengthFilter(11))
            InputLimit.setLengthLimit(etPhone, 0, 11, "", String.format(getString(R.string.no_more_than_wei), 11))
        }


        tvGetVerfiy.setNormalText(getString(R.string.str_getverfiy)).setCloseKeepCountDown(false).setShowFormatTime(false)
        tvGetVerfiy.setOnClickListener {
            // This snapshot is what gets submitted later, while checkInputs validates the live
            // field text, so edits made after requesting a code are checked but not sent.
            phone = etPhone.text.toString()
            if (!TextUtils.isEmpty(phone.toString())) {
                // 60 * 1000L = 60000 ms, a 60-second countdown started before the request goes
                // out.
                tvGetVerfiy.startCountDown(60 * 1000L)
                sendVerifyCode(phone)
            } else {
                ToastUtils.showShort(getString(R.string.please_input_phone))
            }
        }
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        if (v == tvPhoneList) {
            // Dismisses any earlier picker so only one dialog is open at a time.
            if (::areaCodePicker.isInitialized) {
                areaCodePicker.dismiss()
            }
            AreaCodeDialogFragment().apply {
                areaCodePicker = this
                setOnCodeClickListener {
                    // The chosen code becomes the area code that checkInputs and both requests
                    // read.
                    tvPhoneList.text = it
                }
            }.show(supportFragmentManager,"")
        } else if (v == btCommit) {
            // phone is empty until the get-code button has been tapped with a number entered.
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(etVerfiyCode.text.toString())) {
                commitPhoneChange()
            } else {
                toast(getString(R.string.phone_code_no_empty))
            }
        }
    }

    private fun sendVerifyCode(it: String) {
        // Each tap starts a fresh observation; an area code of "+86" is sent as "86".
        viewModel!!.getVerifiCode(it, originalMobile, tvPhoneList.text.toString().replace("+","")).updateInfo.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    it.data
                    // Success only shows a toast; the returned data is not used.
                    ToastUtils.showShort(getString(R.string.msg_is_send))
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })
    }

    private fun refreshCommitButton() {
        // Starts disabled so that any branch that fails its test leaves the button off.
        btCommit.isEnabled = false
        //先判断手机号
        if (etPhone.text.length > 0) {
            // With isNext true the button enables as soon as the phone field is non-empty, and the
            // code field is not consulted.
            if (isNext && etPhone.text.length > 0) {
                btCommit.isEnabled = true
            }

            if (!isNext && etVerfiyCode.text.length > 0) {
                btCommit.isEnabled = true
            }
        }
    }

    private fun updatePhoneNumber(phone: String, code: String) {
        viewModel!!.updateMobile(phone, originalMobile, code, tvPhoneList.text.toString().replace("+","")).updateInfo.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    it.data
                    ToastUtils.showShort(getString(R.string.update_phone_success))
                    // Closes the screen only after the server confirms the change.
                    finish()
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })
    }

    private fun commitPhoneChange() {
        // Stops before any request when a field is empty or an "86" number fails the format check.
        if (!checkInputs()) {
            return
        }
        updatePhoneNumber(phone, etVerfiyCode.text.toString())
    }

    /**
     * 检测输入框
     */
    fun checkInputs(): Boolean {
        if (TextUtils.isEmpty(etPhone.text.toString())) {
            ToastUtils.showShort(getString(R.string.please_input_phone))
            return false
        }

        if (TextUtils.isEmpty(etVerfiyCode.text.toString())) {
            ToastUtils.showShort(getString(R.string.please_enter_verification_code))
            return false
        }


        // The exact-mobile regex applies only when the area code is exactly "86"; other regions
        // skip format checks.
        if ((tvPhoneList.text.toString().trim().replace("+", "") == "86" && !RegexUtils.isMobileExact(etPhone.text.toString()))) {
            ToastUtils.showShort(getString(R.string.phone_Is_not_correct))
            return false
        }
        return true
    }

    /**
     * Called with etVerfiyCode, so the code field ends up with two watchers that both call
     * refreshCommitButton.
     */
    private fun initTextWatchers(editText: EditText) {
        etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshCommitButton()
            }
        })

        etVerfiyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshCommitButton()
            }
        })

        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: 6 characters turns the button red, 5 or fewer gray, and 21 or more also
                // shows a toast on every keystroke. The background colour is separate from
                // isEnabled.
                if (s!!.length > 5) {
                    btCommit.background = resources.getDrawable(R.drawable.btn_red_bg)
                    if (s.length > 20) {
                        ToastUtils.showShort(String.format(getString(R.string.no_more_than_wei), 20))
                    }
                } else {
                    btCommit.background = resources.getDrawable(R.drawable.btn_gray_bg)
                }
                refreshCommitButton()
            }
        })
    }
}
