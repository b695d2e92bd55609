/*
 * Loads pages of SpecialBean items into SuiXinSpecialActivity and changes the collection state of
 * entries in that list. suiXinSpecial sends only pageNum and pageSize, with the size always 12,
 * and hands the list to showData without any total. collectAdd and collectCancel carry the row
 * index through the request, so the view can update that row with "T" or "F" once
 * Constants.SUCCESS comes back. Failed responses produce no callback.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.SuiXinSpecialActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

import java.util.HashMap

class SuiXinSpecialPresenter : BasePresenter<SuiXinSpecialActivity>() {



    fun suiXinSpecial(p:Int){
        val map=HashMap<String,Any>()
        map["pageNum"]=p
        map["pageSize"]=12
        requestData(
            ApiModel.getInstance().suiXinSpecial(map),
            true,true,
            object : Callback<ListBean<SpecialBean>>() {
                override fun onSuceess(data: ListBean<SpecialBean>) {
                    if (data.code == Constants.SUCCESS) {
                        // A success code with a null list is skipped.
                        data.data?.let {
                            mView?.showData(it)
                        }
                    }
                }
            })
    }

    fun collectAdd(index:Int, infoId:String){
        // isRequest is raised here but is never lowered in this class.
        mView?.isRequest=true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"session"),
            callback = object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        // index is captured by the anonymous callback, so it is the position
                        // passed at call time, even if the list has changed before the response
                        // arrives.
                        mView?.getCollectSuccess(index,"T")
                    }
                }
            })
    }


    fun collectCancel(index:Int, infoId:String){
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
