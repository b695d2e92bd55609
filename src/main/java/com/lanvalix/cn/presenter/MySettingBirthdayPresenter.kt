/*
 * Updates the user's birthday by passing the field name "birthday" and the value to myInfoXg. On a
 * SUCCESS reply it shows the server message and runs the caller's lambda.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.login.MySettingBirthdayActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class MySettingBirthdayPresenter : BasePresenter<MySettingBirthdayActivity>() {

    fun myInfoXg(birthday: String, Callback: () -> Unit) {
        // The value is sent as given, with no empty check before the request.
        requestData(ApiModel.getInstance().myInfoXg("birthday", birthday), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    Callback()
                }
            }
        })
    }

}
