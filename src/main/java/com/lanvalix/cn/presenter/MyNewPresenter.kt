/*
 * Fills the user's personal fragment from three requests that do not depend on each other: the
 * in-progress logistics list, an order-count summary and the user profile. The view can call them
 * in any order. Each checks for Constants.SUCCESS, but they treat a null payload differently. The
 * logistics list becomes empty, the count is passed on as null, and the profile is skipped.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.bean.OrderInfo
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyNewPresenter : BasePresenter<MyNewFragment>() {

    /**
     * The list is passed on even when data.data is null, as an empty list.
     */
    fun myLogisticsIng() {
        ApiModel.getInstance().myLogisticsIng().let { flow ->
            requestData(flow, object : Callback<ListBean<LogisticsIngBean>>() {
                override fun onSuceess(data: ListBean<LogisticsIngBean>) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getSuccess(data.data ?: arrayListOf())
                    }

                }

            })
        }
    }

    /**
     * Only the number field of OrderInfo is forwarded. If data.data is null, getInfoDataSuccess
     * receives null, so the fragment must accept a null count.
     */
    fun myInfoData() {
        ApiModel.getInstance().myInfoData().let { flow ->
            requestData(flow, object : Callback<DataBean<OrderInfo>>() {
                override fun onSuceess(data: DataBean<OrderInfo>) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getInfoDataSuccess(data.data?.number)
                    }

                }

            })
        }
    }

    /**
     * Unlike the other two calls, a null profile never reaches the view. getInfoSuccess runs only
     * with a non-null UserBean.
     */
    fun myInfo() {
        ApiModel.getInstance().myInfo().let { flow ->
            requestData(flow, true, true, object : Callback<DataBean<UserBean>>() {
                override fun onSuceess(data: DataBean<UserBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getInfoSuccess(it)
                        }
                    }

                }

            })
        }
    }
}
