/*
 * Serves the password-reset screen: it fetches a phone or email code with type 1, the same value
 * login uses, then submits the reset. Code requests mark the view as requesting, toast the server
 * message and pass the CodeBean to the caller on success. The reset sends a flat map through
 * ApiModel.wjmm and expects only a BaseBean back. On success it toasts the message and finishes
 * WjmmActivity.
 */
package com.lanvalix.cn.presenter.login

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.ui.login.WjmmActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class WjmmPresenter:BasePresenter<WjmmActivity>() {
    fun mobileCode(userName: String,Callback:(CodeBean)->Unit){
        mView?.isRequest=true
        requestData(ApiModel.getInstance().mobileCode(userName,1),true,object : com.jallerex.yunlibrary.net.Callback<DataBean<CodeBean>>(){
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
        requestData(ApiModel.getInstance().emailCode(userName,1),true,object : com.jallerex.yunlibrary.net.Callback<DataBean<CodeBean>>(){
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
    fun wjmm(userName: String,
             reqId: String,
             rand: String,
             oldPassword: String,
             newPassword: String){
        val map=HashMap<String,Any>()
        // The key here is userName, while the login and registration maps use username.
        map["userName"]=userName
        map["reqId"]=reqId
        map["rand"]=rand
        map["oldPassword"]=oldPassword
        map["newPassword"]=newPassword
        requestData(ApiModel.getInstance().wjmm(map),true,object : Callback<BaseBean>(){
            override fun onSuceess(data: BaseBean) {
                if (data?.code == Constants.SUCCESS){
                    ToastUtil.showToast(data?.msg)
                    // Finishing the activity is the only success signal. A non-success code leaves
                    // the screen open with no toast from this handler.
                    mView?.finish()
                }
            }

        })
    }

}
