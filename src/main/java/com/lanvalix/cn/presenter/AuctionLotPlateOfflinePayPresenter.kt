/*
 * Handles the bank-transfer path of lot sign-up. It loads the remittance bank details for the
 * activity, then submits the deposit with payType fixed to bank, plus the payer's name, account
 * and paying bank. The bank details reach the view's getSuccess only on a success code with data.
 * The submission shows the server message as a toast and then runs the caller's lambda. A failed
 * code shows nothing and skips the lambda.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.BankBean
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.ui.AuctionLotPlateOfflinePayActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class AuctionLotPlateOfflinePayPresenter: BasePresenter<AuctionLotPlateOfflinePayActivity>() {
    //获取线下汇款银行信息
    fun offlineBank() {
        requestData(ApiModel.getInstance().offlineBank(), true,true,object : Callback<DataBean<BankBean>>(){
            override fun onSuceess(data: DataBean<BankBean>) {
                if(data.code==Constants.SUCCESS){
                    data.data?.let {
                        mView?.getSuccess(it)
                    }
                }


            }
        })
    }
    //bank报名缴费
    fun lotPlateAdd(
        itemId: String,
        bondMon: String,
        userName: String,
        remAccount: String,
        remPayBank: String,
        CallBack: () -> Unit
    ) {
        val map = hashMapOf<String, Any>()
        map["itemId"] = itemId
        // Hardcoded, so this path always posts a bank payment whatever the caller intends.
        map["payType"] = "bank"
        map["bondMon"] = bondMon
        map["userName"] = userName
        map["remAccount"] = remAccount
        map["remPayBank"] = remPayBank
        requestData(ApiModel.getInstance().lotPlateAdd(map), true, object : Callback<DataBean<PayBean>>() {
            override fun onSuceess(data: DataBean<PayBean>) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    CallBack()
                }
            }
        })
    }
}
