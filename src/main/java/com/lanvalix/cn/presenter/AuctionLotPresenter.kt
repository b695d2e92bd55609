/*
 * Loads one page of lots for an auction session. It builds a query map with optional filters and,
 * on a success code with non-null data, hands the returned list to the fragment's showData.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.AuctionLotFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

/**
 * 标的
 */
class AuctionLotPresenter: BasePresenter<AuctionLotFragment>() {

    fun lotLb(
        infoId: String,
        orderByColumn: String,
        isAsc: String,
        name: String, p: Int
    ) {
        val map = hashMapOf<String, Any>()
        map["sessionId"] = infoId
        // An empty string means not set. Sort column, sort direction and name go into the map only
        // when non-empty, so passing all three empty requests the session's unfiltered listing.
        if (orderByColumn.isNotEmpty()) {
            map["orderByColumn"] = orderByColumn
        }
        if (isAsc.isNotEmpty()) {
            map["isAsc"] = isAsc
        }
        if (name.isNotEmpty()) {
            map["name"] = name
        }
        map["pageNum"] = p
        // Page size is fixed at 12, and p goes through unchanged as pageNum.
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().lotLb(map), true, true,object : Callback<ListBean<LotBean>>(){
            override fun onSuceess(data: ListBean<LotBean>) {
                if(data.code==Constants.SUCCESS){
                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }
}
