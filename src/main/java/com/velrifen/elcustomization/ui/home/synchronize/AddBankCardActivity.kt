/*
 * A screen marked deprecated that loads no data. Typing in et_cardnum switches tv_next between an
 * enabled red style and a disabled gray style, and tapping tv_next opens AddBankCardNextActivity.
 */
package com.velrifen.elcustomization.ui.home.synchronize

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import kotlinx.android.synthetic.main.activity_addbankcard.*

/**
 * 废弃
 */
@Deprecated(message ="废弃" )
class AddBankCardActivity:BaseActivity(){
    override fun getLayoutId(): Int= R.layout.activity_addbankcard
    override fun initData() {

    }

    override fun initView() {
        et_cardnum.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check runs on every edit. Any non-empty text, even one character, enables
                // the button, and clearing the field disables it again.
                if (s!!.isNotEmpty()){
                    tv_next.background=resources.getDrawable(R.drawable.btn_red_bg)
                    tv_next.isEnabled=true
                }else{
                    tv_next.background=resources.getDrawable(R.drawable.btn_gray_bg)
                    tv_next.isEnabled=false
                }
            }
        })
        // The next screen is opened without passing the entered card number along.
        tv_next.setOnClickListener{
            startActivity(Intent(this,AddBankCardNextActivity::class.java))
        }
    }
}
