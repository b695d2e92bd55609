/*
 * Fetches a page of completed-auction results, filtered by year and by a second-level auction
 * type. On a success code with non-null data it passes the list to the fragment's showData.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.ui.fragment.AuctionResultFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class AuctionResultPresenter : BasePresenter<AuctionResultFragment>() {

    //成交列表
    fun auctionResult( startTime: String,
                       auctionTypeTwo: String, p: Int) {
        val map = hashMapOf<String, Any>()
        // The label 全部年份 means no year filter. Any other value is used as a year and becomes a
        // start timestamp, so 2023 turns into 2023-01-0100:00:00.
        if (startTime != "全部年份") {
            map["startTime"] = "$startTime-01-0100:00:00"
        }
        // An empty type is left out of the query. Paging is fixed at 12 per page.
        if (auctionTypeTwo.isNotEmpty()) {
            map["auctionTypeTwo"] = auctionTypeTwo
        }
        map["pageNum"] = p
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().auctionResult(map), true,true,object : Callback<ListBean<AuctionBean>>(){
            override fun onSuceess(data: ListBean<AuctionBean>) {//成功
                if(data.code==Constants.SUCCESS){

                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }


}
