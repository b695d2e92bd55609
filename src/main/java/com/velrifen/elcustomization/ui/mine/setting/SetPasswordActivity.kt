/*
 * Runs a screen for setting a password or, when the launching intent carries type 1, changing one,
 * which also asks for the old password. initView creates the SettingModel, subscribes to its
 * updateInfo result, wires the three show-password toggles, sets input limits and masks all
 * fields. The confirm button runs validateInputs and, only if it passes, submitPassword, which
 * fills the shared params map and calls resetPassword. The outcome comes back asynchronously
 * through the observer, which toasts and closes the page on success.
 */
package com.velrifen.elcustomization.ui.mine.setting

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.SettingModel

import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import core.common.widget.input.InputLimit

import kotlinx.android.synthetic.main.activity_set_password.*

/**
 * 设置或修改密码页
 */
class SetPasswordActivity : BaseActivity(),CompoundButton.OnCheckedChangeListener{

    override fun getLayoutId(): Int {
        return R.layout.activity_set_password
    }

    // Assigned in initView and then dereferenced with !! in observeResult and submitPassword, so
    // neither may run before initView has set it.
    private var settingModel: SettingModel? = null
    // Read lazily from the "type" extra and 0 when absent; 1 adds the old-password row and changes
    // the title and labels.
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    // One map is kept for the page's lifetime: each submit overwrites its keys, and
    // getPasswordParams hands out this same map.
    private val params = mutableMapOf<String,String>()

    override fun initData() {
        btDefine.setOnClickListener {
            if (validateInputs()) {
                submitPassword()
            }
        }
    }


    fun getPasswordParams() = params

    override fun initView() {

        settingModel = SettingModel()
        // Must follow the assignment above, because observeResult reaches settingModel through !!.
        observeResult()
        ivShowPwd.setOnCheckedChangeListener(this)
        iv0ShowPwd.setOnCheckedChangeListener(this)
        iv2ShowPwd.setOnCheckedChangeListener(this)

        //对密码输入框做监听
        val limiter  = InputLimit.Companion
        // The new and old password fields get bounds of 6 and 17 here, while the confirm field
        // only gets the colour watcher below.
        limiter.setLengthLimit(etPassword,6, 17,"", getString(R.string.pwd_no_more_than))
        limiter.setLengthLimit(et0Password,6,17,"", getString(R.string.pwd_no_more_than))

        // Only the confirm field decides the button colour; the new-password field does not.
        addLengthWatcher(et2Password)
        //默认星号密码样式
        maskPasswords()
        if (type == 1) {
            titleLayout.setTitle(getString(R.string.update_pwd))
            rl0SetPwd.visibility = View.VISIBLE
            tv0PassWord.text = getString(R.string.old_password)
            tvPassWord.text = getString(R.string.new_password)
            tv2PassWord.text = getString(R.string.new_second_password)
        }
    }


    /**
     * 验证输入是否符合要求
     */
    private fun validateInputs(): Boolean {
        // Checks run in order and stop at the first failure with its own toast; the old password
        // is required only in change mode.
        if (type == 1) {
            if (TextUtils.isEmpty(et0Password.text.toString())) {
                ToastUtils.showShort(getString(R.string.please_input_old_pwd))
                return false
            }
        }
        if (TextUtils.isEmpty(etPassword.text.toString())) {
            ToastUtils.showShort(getString(R.string.please_input_pwd))
            return false
        }
        if (TextUtils.isEmpty(et2Password.text.toString())) {
            ToastUtils.showShort(getString(R.string.please_input_confirm_pwd))
            return false
        }
        if (etPassword.text.toString() != et2Password.text.toString()) {
            ToastUtils.showShort(getString(R.string.two_passwords_no_match))
            return false
        }
        // By this point both texts are equal, so this rejects short matches: "12345" typed twice
        // passes the match check but fails here with 5 < 6.
        if (etPassword.text.toString().length < 6 || et2Password.text.toString().length < 6) {
            toast(getString(R.string.pwd_cannot_less_than_6_digits))
            return false
        }
        return true
    }

    /**
     * 修改密码为星号样式
     */
    private fun maskPasswords() {
        etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        et0Password.transformationMethod = PasswordTransformationMethod.getInstance()
        et2Password.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * 修改密码提交数据
     */
    private fun submitPassword() {
        // Both modes send the trimmed new password as "password"; change mode also sends the
        // trimmed old one as "oldPassword", and both use the same resetPassword call.
        if (type == 0) {
            params["password"] = etPassword.getText().toString().trim()
            settingModel!!.resetPassword(params)
        } else {
            params["password"] = etPassword.getText().toString().trim()
            params["oldPassword"] = et0Password.getText().toString().trim()
            settingModel!!.resetPassword(params)
        }
    }

    /**
     * 密码监听
     */
    fun addLengthWatcher(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                // A length above 5 means at least 6 characters: 6 characters turn the button red,
                // and deleting back to 5 turns it gray.
                if (charSequence!!.length > 5) {
                    btDefine.background = resources.getDrawable(R.drawable.btn_red_bg)
                } else {
                    btDefine.background = resources.getDrawable(R.drawable.btn_gray_bg)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun observeResult() {
        // Success shows a toast and closes the page; Failure shows its message and leaves the page
        // open.
        settingModel!!.updateInfo.observe(this, Observer {
            // Loading is ignored, so nothing on screen shows that a request is pending.
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    it.data
                    ToastUtils.showShort(getString(R.string.set_success))
                    finish()
                }
                is Resource.Failure -> {
                    it.handleError()

                }
            }
        })
    }

    private fun setPasswordVisible(isChecked: Boolean, editText: EditText) {
        if (!isChecked) {
            // 隐藏密码
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            // Setting the transformation method again here puts the cursor back at the end of the
            // text, in both branches.
            editText.setSelection(editText.length())
        } else {
            // 显示密码
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            editText.setSelection(editText.length())
        }
    }

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Each toggle id maps to its own field; a toggle with any other id changes nothing.
        when (button!!.id) {
            R.id.ivShowPwd -> setPasswordVisible(isChecked, etPassword)
            R.id.iv0ShowPwd -> setPasswordVisible(isChecked, et0Password)
            R.id.iv2ShowPwd -> setPasswordVisible(isChecked, et2Password)
        }
    }
}
