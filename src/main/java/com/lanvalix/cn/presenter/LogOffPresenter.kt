/*
 * Sends the log-off request for LogOffActivity and, on a successful code, shows the server message
 * and then calls IntoUtil.logout().
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.tools.IntoUtil
import com.lanvalix.cn.ui.login.LogOffActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class LogOffPresenter : BasePresenter<LogOffActivity>() {
    fun logoff(){
        requestData(ApiModel.getInstance().logoff(),
                object : Callback<BaseBean>(){
                    // With any other code this method does nothing: logout is not called and no
                    // toast appears.
                    override fun onSuceess(data: BaseBean) {
                        if(data.code == Constants.SUCCESS){
                            ToastUtil.showToast(data.msg)
                            IntoUtil.logout()
                        }
                    }
                })
    }
}
