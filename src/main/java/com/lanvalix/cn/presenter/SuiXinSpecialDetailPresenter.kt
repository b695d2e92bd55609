/*
 * Fetches one SpecialBean for a sessionInfoId and passes it to SuiXinSpecialDetailActivity, and
 * adds or cancels a collection entry for an infoId. Unlike the list presenters, the collection
 * results carry no index: getCollectSuccess receives only "T" after an add or "F" after a cancel.
 * Every callback first compares data.code with Constants.SUCCESS and otherwise does nothing. Both
 * collect calls raise the view's isRequest flag before their request starts.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SuiXinSpecialDetailPresenter : BasePresenter<SuiXinSpecialDetailActivity>() {


    fun suiXinSpecialDetail(sessionInfoId:String){
        requestData(
            ApiModel.getInstance().suiXinSpecialDetail(sessionInfoId),
            true,true,
            object : Callback<DataBean<SpecialBean>>() {
                override fun onSuceess(data: DataBean<SpecialBean>) {
                    if (data.code == Constants.SUCCESS) {
                        // A success code with null data is skipped, so the view never receives a
                        // null SpecialBean.
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }
                }
            })
    }

    fun collectAdd( infoId:String){
        mView?.isRequest=true
        // collectAdd sends the literal "session" as its second argument, while collectCancel sends
        // only the id.
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"session"),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess("T")
                    }
                }
            })
    }


    fun collectCancel( infoId:String){
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess("F")
                    }
                }
            })
    }

}
