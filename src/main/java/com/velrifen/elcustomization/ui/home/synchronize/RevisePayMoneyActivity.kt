/*
 * Lets the user enter a revised payment amount, capped at the activityPrice extra and shown with
 * the curCode currency. On tapping tv_next it posts the cleaned value on the LiveDataBus channel
 * "reviseMoney" and closes. The activity is its own TextWatcher: each edit strips leading zeros
 * and commas, caps the value, shows the remaining amount due, toggles tv_next and reformats the
 * field.
 */
package com.velrifen.elcustomization.ui.home.synchronize

import android.text.Editable
import android.text.TextWatcher
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import common.lib.util.format.AmountFormatter
import common.lib.util.format.PriceFormatter
import kotlinx.android.synthetic.main.activity_revisepaymoney.*
import unnamed.LiveDataBus

class RevisePayMoneyActivity :BaseActivity(), TextWatcher {
    private var activityPrice:String= ""
    private var curCode:String= ""
    override fun getLayoutId(): Int =R.layout.activity_revisepaymoney

    override fun initData() {

    }

    override fun initView() {
        activityPrice=intent.getStringExtra("activityPrice")
        curCode=intent.getStringExtra("curCode")
        tv_curcode.text=curCode
        et_money.addTextChangedListener(this)
        tv_next.setOnClickListener{
            var string=et_money.text.toString()
            // Leading zeros and commas are removed before posting, so "0012,500.5" becomes
            // "12500.5".
            val regex="^0*".toRegex()
            string=string.replace(regex,"")
            if (string.contains(","))string=  string.replace(",","")
            LiveDataBus.with<String>("reviseMoney").postValue(string)
            finish()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        //剔除开头为无效零
        val regex="^0*".toRegex()
        var string=s.toString().replace(regex,"")
        // A lone "." or an all-zero entry, which strips to empty, skips parsing and shows the full
        // price as due.
        if (string.isNotEmpty() && string != "."){
            if (string.contains(","))string=  string.replace(",","")
            // With activityPrice "100" and input "150", the field is reset to "100.00" and the
            // amount due is computed as 100 − 100.
            if (string.toDouble()> activityPrice.toDouble()){
                string= activityPrice
                et_money.setText(String.format("%.2f",activityPrice.toDouble()))
                et_money.setSelection(String.format("%.2f", activityPrice.toDouble()).length)
            }
            tv_needpay.text=getString(R.string.need_pay_more)+" "+curCode+" "+ PriceFormatter.format(activityPrice.toDouble()-string.toDouble())
        }else{
            tv_needpay.text=getString(R.string.need_pay_more)+curCode+" "+ PriceFormatter.format(activityPrice.toDouble())
        }
        if (string.isNotEmpty()){
            tv_next.background=getDrawable(R.drawable.btn_red_bg)
            tv_next.isEnabled=true
        }else{
            tv_next.background=getDrawable(R.drawable.btn_gray_bg)
            tv_next.isEnabled=false
        }


        // (length − 1) − indexOf(".") counts the digits after the point: for "12.345" it is 5 − 2
        // = 3, which is more than two, so the field is rewritten.
        if ((string.contains("."))&& ((string.length-1) - string.indexOf(".")> 2) ){
            et_money.setText(PriceFormatter.format(string.toDouble()))
            try {
                et_money.setSelection(PriceFormatter.format(string.toDouble()).length)
            }catch (e:Exception){}
        }
        //添加逗号
        if (!AmountFormatter.lastValue.equals(et_money.text.toString().trim().replace(",",""))) {
            // setText calls onTextChanged again with the new text.
            et_money.setText(AmountFormatter.formatWithComma(et_money.text.toString().trim().replace(",",""), et_money))
            et_money.setSelection(AmountFormatter.formatWithComma(et_money.text.toString().trim().replace(",",""), et_money).length)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
