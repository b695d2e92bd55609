/*
 * Supplies the profile fragment with two results: the in-progress logistics entries and the user's
 * info. Each request reports to its own view method and only on a SUCCESS code. Neither request
 * depends on the other.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.ui.fragment.MyFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyPresenter : BasePresenter<MyFragment>() {

    fun myLogisticsIng() {
        requestData(ApiModel.getInstance().myLogisticsIng(), object : Callback<ListBean<LogisticsIngBean>>() {
            override fun onSuceess(data: ListBean<LogisticsIngBean>) {
                if (data.code == Constants.SUCCESS) {
                    // Passes data.data straight through, without the null check that myInfo
                    // applies. This call also uses the requestData overload that has no boolean
                    // flags.
                    mView?.getSuccess(data.data)
                }
            }
        })
    }

    fun myInfo() {
        requestData(ApiModel.getInstance().myInfo(), true, true, object : Callback<DataBean<UserBean>>() {
            override fun onSuceess(data: DataBean<UserBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        mView?.getInfoSuccess(this)
                    }
                }

            }

        })
    }
}
