/*
 * Backs the log-off account screen with two requests: getCode asks for a code sent to a phone
 * number or email, and myAccountOld submits the user name together with reqId and rand. Both set
 * isRequest on an attached view first, then show the server message and call back only on a
 * successful response.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CodeBean
import com.lanvalix.cn.ui.login.LogOffAccountActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.RegexUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class LogOffAccountPresenter : BasePresenter<LogOffAccountActivity>() {

    //通过手机/邮箱获取验证码
    fun getCode(userName: String, callback:((codeBean: CodeBean)->Unit)){
        mView?.run {
            isRequest = true
        }
        // The user name decides the endpoint: anything RegexUtils.isEmail accepts goes to
        // emailCode, everything else to mobileCode, both with the same second argument 1.
        requestData(if(RegexUtils.isEmail(userName)) ApiModel.getInstance().emailCode(userName,1)
        else ApiModel.getInstance().mobileCode(userName,1),true,
                object : Callback<DataBean<CodeBean>>(){
                    override fun onSuceess(data: DataBean<CodeBean>) {
                        if(data.code == Constants.SUCCESS){
                            ToastUtil.showToast(data.msg)
                            // The toast appears on every success, but callback needs non-null
                            // data, so a success with no CodeBean still shows the toast without
                            // calling back.
                            if(null != data.data){
                                callback.invoke(data.data!!)
                            }
                        }
                    }
                })
    }

    fun myAccountOld(userName: String,reqId: String, rand: String,callback:(()->Unit)){
        if(null != mView){
            mView?.isRequest = true
        }
        // The three values are placed in a map under the keys userName, reqId and rand and passed
        // to myAccountOld as one argument.
        val map = hashMapOf<String, Any>()
        map["userName"] = userName
        map["reqId"] = reqId
        map["rand"] = rand
        requestData(ApiModel.getInstance().myAccountOld(map),true,
                object : Callback<BaseBean>(){
                    override fun onSuceess(data: BaseBean) {
                        if(data.code == Constants.SUCCESS){
                            ToastUtil.showToast(data.msg)
                            callback.invoke()
                        }
                    }
                })
    }

}
