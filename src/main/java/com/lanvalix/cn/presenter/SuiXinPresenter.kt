/*
 * Loads one SuiXinBean from ApiModel.suiXin and passes it to the attached SuiXinActivity. It also
 * adds or cancels a collection entry for an infoId and reports the result back together with the
 * item's list index. Each method hands its request to the inherited requestData and acts only in
 * onSuceess when the response code equals Constants.SUCCESS; any other code leaves the view
 * untouched. Both collect methods set the view's isRequest to true before sending, and nothing in
 * this class sets it back.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SuiXinBean
import com.lanvalix.cn.ui.SuiXinActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SuiXinPresenter : BasePresenter<SuiXinActivity>() {

    fun suiXin(){
        requestData(
            ApiModel.getInstance().suiXin(),
            true, true,
            object : Callback<DataBean<SuiXinBean>>() {
                override fun onSuceess(data: DataBean<SuiXinBean>) {
                    if (data.code == Constants.SUCCESS) {
                        // A success code with null data is dropped silently, so getSuccess is
                        // never called with null.
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }
                }
            })
    }

    fun collectAdd(index:Int,infoId:String){
        // The flag is raised before the request is issued, so it is already true while the call is
        // in flight.
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"session"),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        // An add reports "T" for this index, while collectCancel reports "F" for
                        // the same index.
                        mView?.getCollectSuccess(index,"T")
                    }
                }
            })
    }


    fun collectCancel(index:Int,infoId:String){
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess(index,"F")
                    }
                }
            })
    }

}
