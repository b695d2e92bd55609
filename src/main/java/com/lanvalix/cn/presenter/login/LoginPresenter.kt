/*
 * Drives the login screen's network calls: requesting a verification code, a password or code
 * login, and a one-step login keyed by channel id and tokens. Each method first marks the view as
 * requesting, builds its call through the ApiModel singleton and hands it to requestData with a
 * callback. Results reach the caller only when the response code equals Constants.SUCCESS. Codes
 * come back through a caller lambda, while logins call LoginActivity methods.
 */
package com.lanvalix.cn.presenter.login

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.ui.login.LoginActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.RegexUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class LoginPresenter:BasePresenter<LoginActivity>() {

    /**
     * Picks the email or mobile code endpoint by whether userName passes RegexUtils.isEmail, both
     * with type 1. The lambda runs only on success with non-null data.
     */
    fun getCode(userName: String,Callback:(CodeBean)->Unit){
        mView?.isRequest=true
        requestData(if (RegexUtils.isEmail(userName)) ApiModel.getInstance().emailCode(userName,1)
        else ApiModel.getInstance().mobileCode(userName,1),true,object : com.jallerex.yunlibrary.net.Callback<DataBean<CodeBean>>(){
            override fun onSuceess(data: DataBean<CodeBean>) {
                if (data?.code == Constants.SUCCESS){
                   ToastUtil.showToast(data?.msg)
                    data?.data?.let {
                      Callback(it)
                    }
                }
            }
        })
    }

    fun login(
        logWay: String,
        userName: String,
        reqId: String,
        rand: String,
        password: String
    ){
        mView?.isRequest=true
        val map=HashMap<String,Any>()
        map["logType"]=if (RegexUtils.isEmail(userName)) "EMAIL" else "PHONE"
        map["logWay"]=logWay
        map["username"]=userName
        // reqId and rand are sent only for VERIFICATION, and password only for ACCOUNT. Any other
        // logWay sends just logType, logWay and username.
        if (logWay=="VERIFICATION"){
            map["reqId"]=reqId
        }
        if (logWay=="VERIFICATION"){
            map["rand"]=rand
        }
        if (logWay=="ACCOUNT"){
            map["password"]=password
        }

        requestData(ApiModel.getInstance().login(map),true,object : Callback<DataBean<UserBean>>(){
            override fun onSuceess(data: DataBean<UserBean>) {
                if (data?.code == Constants.SUCCESS){
                    data?.data?.let {
                        mView?.getSuccess(it)
                    }
                }
            }

        })
    }

    fun oneLogin(
        channelId: Int,
        process_id: String?,
        token: String?,
        authcode: String?
    ){
        mView?.isRequest=true
        val map=HashMap<String,Any>()
        map["channelId"]=channelId
        // Null ids and tokens become empty strings, so the map always holds all four keys.
        map["process_id"]= process_id?:""
        map["token"]= token?:""
        map["authcode"]= authcode?:""
        requestData(ApiModel.getInstance().oneLogin(map),true,object : Callback<DataBean<UserBean>>(){
            override fun onSuceess(data: DataBean<UserBean>) {
                if (data?.code == Constants.SUCCESS){
                    data?.data?.let {
                        mView?.getOneLoginSuccess(it)
                    }
                }else {
                    // A non-success code here and onError below both end in oneLoginFail. A
                    // success with null data calls neither view method.
                    mView?.oneLoginFail()
                }
            }

            override fun onError() {
                super.onError()
                mView?.oneLoginFail()
            }

        })
    }
}
