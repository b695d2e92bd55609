/*
 * Backs the settings screen by loading user info, uploading a new avatar file and logging out.
 * Each request acts only on a SUCCESS code. Info and avatar results go back to the activity, while
 * logout shows the server message and then hands off to IntoUtil.logout.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.tools.IntoUtil
import com.lanvalix.cn.ui.login.MySettingActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

import java.io.File

class MySettingPresenter : BasePresenter<MySettingActivity>() {

    fun myInfo() {
        // This is the same request as the profile fragment's myInfo, but here the result goes to
        // getSuccess on this activity.
        requestData(ApiModel.getInstance().myInfo(), true, true, object : Callback<DataBean<UserBean>>() {
            override fun onSuceess(data: DataBean<UserBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        mView?.getSuccess(this)
                    }
                }
            }
        })
    }

    /**
     * The file is passed directly to myFace. The view receives only the returned url string, and
     * only when both the data and its url are non-null.
     */
    fun myFace(avatarfile: File) {
        requestData(ApiModel.getInstance().myFace(avatarfile), true, object : Callback<DataBean<InfoBean>>() {
            override fun onSuceess(data: DataBean<InfoBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        url?.apply {
                            mView?.getAvatarSuccess(this)
                        }
                    }
                }
            }
        })
    }

    fun logout() {
        requestData(ApiModel.getInstance().logout(), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    // Reached only after a SUCCESS reply, and only once the toast has been shown.
                    IntoUtil.logout()
                }
            }
        })
    }
}
