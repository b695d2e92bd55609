/*
 * Runs a paged auction search for a fragment, sending noticeName with pageNum p and a fixed
 * pageSize of 12. It passes the ListBean<AuctionBean> payload to showData only when the code
 * equals Constants.SUCCESS, the payload is non-null and mView is non-null.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.ui.fragment.SearchAuctionFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SearchAuctionPresenter : BasePresenter<SearchAuctionFragment>() {

    fun searchAuction(noticeName: String, p: Int) {
        val map = HashMap<String, Any>()
        map["noticeName"] = noticeName
        map["pageNum"] = p
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().searchAuction(map), true, true, object : Callback<ListBean<AuctionBean>>() {
            override fun onSuceess(data: ListBean<AuctionBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }


}
