/*
 * Loads one page of orders, filtered by state, for an order list fragment. The page goes to
 * showData when the reply code is SUCCESS and the data is non-null.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.ui.fragment.MyOrderItemFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyOrderPresenter : BasePresenter<MyOrderItemFragment>() {

    fun myOrder(state: Int, p: Int) {
        HashMap<String, Any>().apply {
            this["state"] = state
            this["pageNum"] = p
            // Page size is fixed at 12 here, while state and p are passed unchanged as Int values.
            this["pageSize"] = 12
            requestData(ApiModel.getInstance().myOrder(this), true, true, object : Callback<ListBean<OrderBean>>() {
                override fun onSuceess(data: ListBean<OrderBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.apply {
                            mView?.showData(this)
                        }
                    }
                }

            })
        }
    }

}
