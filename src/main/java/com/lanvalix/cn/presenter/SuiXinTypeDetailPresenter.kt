/*
 * Loads a TypeBean for one infoId and pages of SpecialBean items under it into
 * SuiXinTypeDetailActivity. It also adds or cancels the collection entry for a row in that list.
 * The paged load forwards the response's total alongside the list, converted to Int with 0 as the
 * fallback. The collection calls set the view's isRequest to true and send the infoId. On
 * Constants.SUCCESS they report the row index with "T" after an add or "F" after a cancel.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.bean.TypeBean
import com.lanvalix.cn.ui.SuiXinTypeDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

import java.util.HashMap

class SuiXinTypeDetailPresenter : BasePresenter<SuiXinTypeDetailActivity>() {


    fun suiXinTypeDetail(infoId:String){
        requestData(
            ApiModel.getInstance().suiXinTypeDetail(infoId),
            callback = object : Callback<DataBean<TypeBean>>() {
                override fun onSuceess(data: DataBean<TypeBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }
                }
            })
    }


    fun suiXinTypeSpecial(infoId:String,p:Int){
        val map=HashMap<String,Any>()
        map["infoId"]=infoId
        map["pageNum"]=p
        // Pages hold 12 items, and pageNum is p unchanged.
        map["pageSize"]=12
        requestData(
            ApiModel.getInstance().suiXinTypeSpecial(map),
            true, true,
            object : Callback<ListBean<SpecialBean>>() {
                override fun onSuceess(data: ListBean<SpecialBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            // A total of 37 reaches the view as showData(37, list), while a null
                            // total becomes showData(0, list).
                            mView?.showData(data.total?.toInt()?:0,it)
                        }
                    }
                }
            })
    }

    fun collectAdd(index:Int,infoId:String){
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"session"),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess(index,"T")
                    }
                }
            })
    }


    fun collectCancel(index:Int,infoId:String){
        // isRequest stays true after this call, because nothing in this class clears it.
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        // A response code other than Constants.SUCCESS produces no view call, so
                        // the row keeps its previous state.
                        mView?.getCollectSuccess(index,"F")
                    }
                }
            })
    }

}
