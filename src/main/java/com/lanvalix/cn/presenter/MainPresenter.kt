/*
 * Fetches update information and the unread message count for MainActivity through ApiModel and
 * the inherited requestData. A response reaches the view only when its code equals
 * Constants.SUCCESS and its payload is non-null. Any other response is dropped here without
 * notifying the view.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.MainActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.update.UpdateBean
import com.jallerex.yunlibrary.utils.Constants

class MainPresenter : BasePresenter<MainActivity>() {

    fun update() {
        requestData(
            ApiModel.getInstance().update(),
            object : Callback<DataBean<UpdateBean>>() {
                override fun onSuceess(data: DataBean<UpdateBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            mView?.updateSuccess(this)
                        }
                    }
                }
            })
    }

    fun myMessageNum() {
        requestData(
            ApiModel.getInstance().myMessageNum(),
            object : Callback<DataBean<InfoBean>>() {
                override fun onSuceess(data: DataBean<InfoBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            // The view is skipped when unreadCount is absent; otherwise the value
                            // is converted with toInt before it reaches messageNum.
                            if (null != unreadCount) mView?.messageNum(unreadCount!!.toInt())
                        }
                    }
                }
            })
    }
}
