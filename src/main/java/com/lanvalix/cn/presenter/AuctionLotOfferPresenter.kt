/*
 * Loads one page of a lot's bid records, 15 per page, and passes a successful non-null list to the
 * view's showData. page is sent as given, so the caller must track which page comes next.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.ui.AuctionLotOfferActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants.SUCCESS

class AuctionLotOfferPresenter : BasePresenter<AuctionLotOfferActivity>() {

    fun offerRecord(itemId:String,page:Int){
        mView?.isRequest=true
        val map= hashMapOf<String,Any>()
        map["itemId"]=itemId
        map["pageNum"]=page
        map["pageSize"]=15
        requestData(ApiModel.getInstance().offerRecord(map),true,object : Callback<ListBean<OfferBean>>(){
            override fun onSuceess(data: ListBean<OfferBean>) {
                // Non-success codes and null data leave the view untouched.
                if (data.code==SUCCESS){
                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }
}
