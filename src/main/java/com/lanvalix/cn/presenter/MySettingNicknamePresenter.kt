/*
 * Changes the nickname through the same myInfoXg call, using the field name "appUname". An empty
 * name is rejected with a toast first.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.login.MySettingNicknameActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class MySettingNicknamePresenter : BasePresenter<MySettingNicknameActivity>() {

    fun myInfoXg(appUname: String, Callback: () -> Unit) {
        if (appUname.isEmpty()){
            ToastUtil.showToast("请输入昵称")
            return
        }
        // This flag is set only after validation passes, so an empty name leaves isRequest
        // unchanged.
        mView?.isRequest=true
        requestData(ApiModel.getInstance().myInfoXg("appUname", appUname), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    // This runs only on a SUCCESS code; other replies never call the lambda.
                    Callback()
                }
            }

        })
    }
}
