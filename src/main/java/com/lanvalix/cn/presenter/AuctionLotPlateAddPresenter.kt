/*
 * Requests a lot's plate number, submits a sign-up deposit payment and checks an order's status,
 * each through the base presenter's requestData with a Callback. The plate and payment results go
 * to the bound activity's getSuccess and getPaySuccess, and only when the code is SUCCESS and the
 * payload is non-null. The status check instead hands its result to a lambda from the caller.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.bean.PlateBean
import com.lanvalix.cn.ui.AuctionLotPlateAddActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class AuctionLotPlateAddPresenter: BasePresenter<AuctionLotPlateAddActivity>() {

    //reg获取牌号
    fun lotPlate(itemId: String) {
        // When the code is not SUCCESS, when data is null, or when mView is null, the view
        // receives nothing.
        requestData(ApiModel.getInstance().lotPlate(itemId), true,true,object : Callback<DataBean<PlateBean>>(){
            override fun onSuceess(data: DataBean<PlateBean>) {
                if(data.code==Constants.SUCCESS){
                    data.data?.let {
                        mView?.getSuccess(it)
                    }
                }


            }
        })
    }

    //reg报名缴费
    fun lotPlateAdd(itemId: String,bondMon: String,payType:String) {
        // The caller supplies payType here, unlike the offline presenter, which fixes it to bank.
        val map = hashMapOf<String, Any>()
        map["itemId"] = itemId
        map["payType"] = payType
        map["bondMon"] = bondMon
        requestData(ApiModel.getInstance().lotPlateAdd(map), true,object : Callback<DataBean<PayBean>>(){
            override fun onSuceess(data: DataBean<PayBean>) {
                if(data.code==Constants.SUCCESS){
                    data.data?.let {
                        mView?.getPaySuccess(it)
                    }
                }
            }
        })
    }

    //云多端获取订单状态
    fun doCheckOrderStatus(orderId: String, callBack: (d: PayUnionBean) -> Unit) {
        requestData(ApiModel.getInstance().resCheckOrderStatus(orderId), true,object :
            Callback<DataBean<PayUnionBean>>(){
            override fun onSuceess(data: DataBean<PayUnionBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callBack.invoke(it)
                    }
                } else {
                    // Any non-success code still reaches the caller, as a fresh PayUnionBean with
                    // result set to 0. A success with null data never invokes the lambda.
                    callBack.invoke(PayUnionBean().apply {
                        result=0
                    })
                }
            }
        })
    }

}
