/*
 * Drives the payment screen. myOrderPayType validates the chosen method, maps it to request fields
 * and delivers the payment bean to the activity. doCheckOrderStatus later queries an order's
 * status and reports it through a lambda. A missing method stops the flow before any request is
 * made.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.ui.MyOrderPayActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class MyOrderPayPresenter : BasePresenter<MyOrderPayActivity>() {

    fun myOrderPayType(settlementId: String, buySetType: String) {
        // An empty type shows a toast and returns before isRequest is set, so no request starts.
        if (buySetType.isEmpty()){
            ToastUtil.showToast("请选择支付方式")
            return
        }
        mView?.isRequest=true
        HashMap<String, Any>().apply {
            this["settlementId"] = settlementId
            // Type "13" is sent as buySetType "12" plus isUnion "1". Any other type, such as "5",
            // goes as buySetType "5" with no isUnion key.
            if (buySetType=="13"){
                this["buySetType"] = "12"
                this["isUnion"] = "1"
            }else{
                this["buySetType"] = buySetType
            }
            requestData(ApiModel.getInstance().myOrderPayType(this), true, object : Callback<DataBean<PayBean>>() {
                override fun onSuceess(data: DataBean<PayBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.apply {
                            mView?.getPaySuccess(this)
                        }
                    }
                }
            })
        }
    }

    fun doCheckOrderStatus(orderId: String,callBack: (PayUnionBean) -> Unit) {
        requestData(ApiModel.getInstance().resCheckOrderStatus(orderId),true,object : Callback<DataBean<PayUnionBean>>() {
            override fun onSuceess(data: DataBean<PayUnionBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        callBack(this)
                    }
                }else{
                    PayUnionBean().apply {
                        result=0
                        callBack(this)
                    }
                }
            }
        })
    }

}
