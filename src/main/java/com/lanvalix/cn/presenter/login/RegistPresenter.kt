/*
 * Drives registration: phone or email code requests and the final account creation. Each one marks
 * the view as requesting before handing an ApiModel call to requestData. Code requests pass 2
 * where the login and password-reset flows pass 1. On success they toast the server message and
 * give the CodeBean to the caller's lambda. Registration reports its UserBean through
 * getRegisterSuccess.
 */
package com.lanvalix.cn.presenter.login

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.ui.login.RegistActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class RegistPresenter:BasePresenter<RegistActivity>() {
    /**
     * The lambda runs only when the code equals Constants.SUCCESS and data is non-null; otherwise
     * this handler reports nothing.
     */
    fun mobileCode(userName: String,Callback:(CodeBean)->Unit){
        mView?.isRequest=true
        requestData(ApiModel.getInstance().mobileCode(userName,2),true,object : com.jallerex.yunlibrary.net.Callback<DataBean<CodeBean>>(){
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
    fun emailCode(userName: String,Callback:(CodeBean)->Unit){
        mView?.isRequest=true
        requestData(ApiModel.getInstance().emailCode(userName,2),true,object : com.jallerex.yunlibrary.net.Callback<DataBean<CodeBean>>(){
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
    fun regist(
        logType: String,
        userName: String,
        reqId: String,
        rand: String,
        password: String
    ){
        mView?.isRequest=true
        val map=HashMap<String,Any>()
        // Unlike login, logType comes from the caller, and reqId, rand and password are all sent
        // whatever the type.
        map["logType"]=logType
        map["username"]=userName
        map["reqId"]=reqId
        map["rand"]=rand
        map["password"]=password
        requestData(ApiModel.getInstance().regist(map),true,object : Callback<DataBean<UserBean>>(){
            override fun onSuceess(data: DataBean<UserBean>) {
                if (data?.code == Constants.SUCCESS){
                    data?.data?.let {
                        mView?.getRegisterSuccess(it)
                    }

                }
            }

        })
    }
}
