/*
 * Loads the paged proxy list for MyAuctionProxyFragment. condition and pageNum are forwarded as
 * request parameters, and the page size is fixed at 12.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.MyAuctionProxyFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyAuctionProxyPresenter : BasePresenter<MyAuctionProxyFragment>() {

    fun myProxy(condition: String, pageNum: Int) {
        val params = HashMap<String, Any>()
        params["condition"] = condition
        params["pageNum"] = pageNum
        params["pageSize"] = 12
        // Uses the requestData overload without the two boolean flags that the other list
        // presenters pass. The list reaches showData only on Constants.SUCCESS with a non-null
        // payload.
        requestData(
            ApiModel.getInstance().myProxy(params),
            object : Callback<ListBean<LotBean>>() {
                override fun onSuceess(data: ListBean<LotBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            mView?.showData(this)
                        }
                    }
                }
            })
    }

}
