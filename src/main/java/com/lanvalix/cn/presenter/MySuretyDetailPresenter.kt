/*
 * Backs the surety detail screen with three independent requests: loading one surety record by
 * infoId, asking for its refund, and fetching a service list. Only the detail load pushes its
 * result into the view, through getSuccess. Refund and service hand their results back through
 * lambdas the caller supplies, so the screen decides what follows each.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.ui.MySuretyDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

/**
 * 我的保证金详情
 */
class MySuretyDetailPresenter : BasePresenter<MySuretyDetailActivity>() {

    fun mySuretyDetail(infoId: String) {
        // Only this request passes isError = true. A success code with a null data body leaves the
        // view untouched.
        requestData(ApiModel.getInstance().mySuretyDetail(infoId), true, isError = true, callback = object : Callback<DataBean<SuretyBean>>() {
            override fun onSuceess(data: DataBean<SuretyBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.run {
                        mView?.getSuccess(this)
                    }
                }
            }
        })
    }

    fun mySuretyRefund(infoId: String, callback: () -> Unit) {
        requestData(ApiModel.getInstance().mySuretyRefund(infoId), true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    callback.invoke()
                }
            }
        })
    }

    fun service(callback: (MutableList<ServiceBean>) -> Unit) {
        // The view's isRequest flag is set before this call, which mySuretyRefund does not do.
        mView?.isRequest = true
        requestData(ApiModel.getInstance().service(), true, object : Callback<ListBean<ServiceBean>>() {
            override fun onSuceess(data: ListBean<ServiceBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.run {
                        callback.invoke(this)
                    }
                }
            }
        })
    }

}
