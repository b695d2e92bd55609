/*
 * Handles a surety payment in three steps. suiXinSurety fetches an InfoBean for an itemId.
 * lotPlateAdd submits itemId, payType and bondMon and passes the returned PayBean to
 * getPaySuccess. doCheckOrderStatus queries an orderId for its PayUnionBean. The first two methods
 * report through the attached SuiXinSuretyPayActivity, while the status check answers through a
 * lambda supplied by the caller. Only doCheckOrderStatus also responds to codes other than
 * Constants.SUCCESS.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.PayBean
import com.lanvalix.cn.bean.PayUnionBean
import com.lanvalix.cn.ui.SuiXinSuretyPayActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

import java.util.HashMap

class SuiXinSuretyPayPresenter : BasePresenter<SuiXinSuretyPayActivity>() {

    fun suiXinSurety(itemId:String){
        requestData(
            ApiModel.getInstance().suiXinSurety(itemId),
            true,true,
            object : Callback<DataBean<InfoBean>>() {
                override fun onSuceess(data: DataBean<InfoBean>) {
                    if (data.code == Constants.SUCCESS) {
                        // Unlike the other loaders, data.data goes to getSuccess without a null
                        // check, so the view may receive null.
                        mView?.getSuccess(data.data)
                    }
                }
            })
    }

    fun lotPlateAdd(itemId:String,bondMon:String,payType:String){
        val map=HashMap<String,Any>()
        map["itemId"]=itemId
        map["payType"]=payType
        // bondMon is sent as the string it arrives as; nothing here parses or validates it.
        map["bondMon"]=bondMon
        requestData(
            ApiModel.getInstance().lotPlateAdd(map),
            true,
            object : Callback<DataBean<PayBean>>() {
                override fun onSuceess(data: DataBean<PayBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getPaySuccess(it)
                        }
                    }
                }
            })
    }

    /**
     * 校验支付结果
     */
    fun doCheckOrderStatus(orderId: String,callBack: (PayUnionBean)->Unit) {
        // The call sets isPop to true by name and leaves every other optional argument of
        // requestData at its default.
        requestData(ApiModel.getInstance().resCheckOrderStatus(orderId),
            isPop = true,
            callback = object : Callback<DataBean<PayUnionBean>>(){
                override fun onSuceess(data: DataBean<PayUnionBean>) {
                    if (data.code == Constants.SUCCESS){
                        val bean = data.data
                        // A success code without data never invokes callBack, so the caller gets
                        // no answer at all in that case.
                        bean?.let {
                            callBack(bean)
                        }
                    }else{
                        // Any code other than Constants.SUCCESS is turned into a PayUnionBean with
                        // result 0, so callBack still fires. For example, a failed check reaches
                        // the caller as result == 0 rather than as silence.
                        val payCheckBean = PayUnionBean()
                        payCheckBean.result = 0
                        callBack(payCheckBean)
                    }
                }
            })
    }
}
