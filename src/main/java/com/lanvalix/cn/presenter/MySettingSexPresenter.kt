/*
 * Sends a new sex value for the profile through ApiModel.myInfoXg under the field name "sex". On a
 * success code it shows the server message and runs the caller's callback.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.login.MySettingSexActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

/**
 * 设置性别
 */
class MySettingSexPresenter : BasePresenter<MySettingSexActivity>() {

    fun myInfoXg(sex: String, callback: () -> Unit) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().myInfoXg("sex", sex), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                // Any other code skips both the toast and the callback, so the caller's follow-up
                // runs only after a successful change.
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    callback.invoke()
                }
            }
        })
    }

}
