/*
 * Feeds SuiXinTopicDetailActivity from two independent requests for the same infoId: one returns a
 * TopicBean and the other returns paged LotBean lists. Both requests require Constants.SUCCESS and
 * non-null data before they call the view. Nothing here enforces an order between the two calls.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.TopicBean
import com.lanvalix.cn.ui.SuiXinTopicDetailActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

import java.util.HashMap

class SuiXinTopicDetailPresenter : BasePresenter<SuiXinTopicDetailActivity>() {

    fun suiXinTopicDetail(infoId:String){
        // Every optional argument of requestData is left at its default here, unlike
        // suiXinTopicLot, which passes true twice.
        requestData(
            ApiModel.getInstance().suiXinTopicDetail(infoId),
            callback = object : Callback<DataBean<TopicBean>>() {
                override fun onSuceess(data: DataBean<TopicBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }
                }
            })
    }


    fun suiXinTopicLot(infoId:String,p:Int){
        val map=HashMap<String,Any>()
        map["infoId"]=infoId
        // The lot query is fixed to type "T", so this method cannot request any other type.
        map["type"]="T"
        map["pageNum"]=p
        // The page size is fixed at 12, and p is forwarded unchanged.
        map["pageSize"]=12
        requestData(
            ApiModel.getInstance().suiXinTopicLot(map),
            true,true,
            object : Callback<ListBean<LotBean>>() {
                override fun onSuceess(data: ListBean<LotBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.showData(it)
                        }
                    }
                }
            })
    }
}
