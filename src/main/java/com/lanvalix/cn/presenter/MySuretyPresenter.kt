/*
 * Loads one page of the user's surety list for a fragment. It builds query parameters from the
 * chosen type, an optional status and the page number, and hands a non-null list to the fragment's
 * showData.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.ui.fragment.MySuretyItemFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

/**
 * 获取我的保证金列表
 */
class MySuretyPresenter : BasePresenter<MySuretyItemFragment>() {

    fun mySurety(auctionTypeTwo: String, status: String, page: Int) {
        val map = HashMap<String, Any>()
        map["auctionTypeTwo"] = auctionTypeTwo
        // An empty status leaves the key out entirely. For example, status "" sends only
        // auctionTypeTwo, pageNum and pageSize.
        if (status.isNotEmpty()) {
            map["status"] = status
        }
        map["pageNum"] = page
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().mySurety(map), object : Callback<ListBean<SuretyBean>>() {
            override fun onSuceess(data: ListBean<SuretyBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.run {
                        mView?.showData(this)
                    }
                }
            }
        })
    }

}
