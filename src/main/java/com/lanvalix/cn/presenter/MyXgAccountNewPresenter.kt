/*
 * Drives the second step of changing the account name. First a verification code is requested for
 * the new user name, then the name, reqId and rand are submitted together. The caller gets the
 * CodeBean from getCode and later calls myAccountNew. On success the new name is written to local
 * storage under Constants.USERNAME.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.ui.login.MyXgAccountNewActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.RegexUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

/**
 * 修改账号-新账号
 */
class MyXgAccountNewPresenter : BasePresenter<MyXgAccountNewActivity>() {

    fun getCode(userName: String, callback: (CodeBean) -> Unit) {
        mView?.isRequest = true
        // RegexUtils.isEmail picks the channel: a user name matching the email pattern goes to
        // emailCode, anything else to mobileCode. Both pass type 2, where the old-account
        // presenter passes 1.
        requestData(when (RegexUtils.isEmail(userName)) {
            true -> ApiModel.getInstance().emailCode(userName, 2)
            else -> ApiModel.getInstance().mobileCode(userName, 2)
        }, true, object : Callback<DataBean<CodeBean>>() {
            override fun onSuceess(data: DataBean<CodeBean>) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    data.data?.run {
                        callback.invoke(this)
                    }
                }
            }
        })
    }

    fun myAccountNew(userName: String, reqId: String, rand: String, callback: () -> Unit) {
        mView?.isRequest = true
        val map = HashMap<String, Any>()
        map["userName"] = userName
        map["reqId"] = reqId
        map["rand"] = rand
        requestData(ApiModel.getInstance().myAccountNew(map), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    // The name is saved before the toast and callback, so anything the callback
                    // opens already reads the new user name.
                    SpUtils.getInstance().save(Constants.USERNAME, userName)
                    ToastUtil.showToast(data.msg)
                    callback.invoke()
                }
            }
        })
    }

}
