/*
 * Serves the offline payment screen with two requests: offlineBank loads bank details for display,
 * and myOrderOfflinePay submits a transfer record for a settlement. Both act only on a SUCCESS
 * code, and neither reports failures to the view here.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.BankBean
import com.lanvalix.cn.ui.MyOrderOfflinePayActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class MyOrderOfflinePayPresenter : BasePresenter<MyOrderOfflinePayActivity>() {

    fun offlineBank() {
        requestData(ApiModel.getInstance().offlineBank(), true, true, object : Callback<DataBean<BankBean>>() {
            override fun onSuceess(data: DataBean<BankBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        mView?.getSuccess(this)
                    }
                }
            }
        })
    }

    /**
     * All five values are sent as strings under keys that match the parameter names. The trailing
     * lambda runs only after a SUCCESS reply, once the server message has been shown as a toast.
     */
    fun myOrderOfflinePay(settlementId: String, paymentPrice: String, userName: String, remAccount: String, remPayBank: String, CallBack: () -> Unit) {
        HashMap<String, Any>().apply {
            this["settlementId"] = settlementId
            this["paymentPrice"] = paymentPrice
            this["userName"] = userName
            this["remAccount"] = remAccount
            this["remPayBank"] = remPayBank
            // Unlike offlineBank, this uses the requestData overload with a single boolean flag.
            requestData(ApiModel.getInstance().myOrderOfflinePay(this), true, object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        CallBack()
                    }
                }
            })
        }
    }

}
