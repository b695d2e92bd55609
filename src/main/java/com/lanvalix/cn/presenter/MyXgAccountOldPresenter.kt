/*
 * Drives the first step of changing the account. It requests a verification code for the current
 * user name, then submits the name with reqId and rand to the old-account endpoint. The flow
 * mirrors the new-account presenter, except that the code type passed is 1. A successful submit
 * stores nothing locally; it only shows the message and runs the callback.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.ui.login.MyXgAccountOldActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.RegexUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

/**
 * 修改账号-原账号
 */
class MyXgAccountOldPresenter : BasePresenter<MyXgAccountOldActivity>() {

    fun getCode(userName: String, callback: (CodeBean) -> Unit) {
        mView?.isRequest = true
        // Email-pattern names use emailCode and all others use mobileCode, both with type 1.
        requestData(when (RegexUtils.isEmail(userName)) {
            true -> ApiModel.getInstance().emailCode(userName, 1)
            else -> ApiModel.getInstance().mobileCode(userName, 1)
        }, true, object : Callback<DataBean<CodeBean>>() {
            override fun onSuceess(data: DataBean<CodeBean>) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    // A success code with null data still shows the toast but skips the callback.
                    data.data?.run {
                        callback.invoke(this)
                    }
                }
            }
        })
    }

    fun myAccountOld(userName: String, reqId: String, rand: String, callback: () -> Unit) {
        mView?.isRequest = true
        val map = HashMap<String, Any>()
        map["userName"] = userName
        map["reqId"] = reqId
        map["rand"] = rand
        requestData(ApiModel.getInstance().myAccountOld(map), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    callback.invoke()
                }
            }
        })
    }

}
