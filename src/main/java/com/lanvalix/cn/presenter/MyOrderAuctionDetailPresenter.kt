/*
 * Loads one auction order by noticeId and passes it to the detail activity. The result is
 * forwarded only when the code is Constants.SUCCESS and data.data is not null. Otherwise the
 * activity gets no call.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyOrderAuctionDetailPresenter : BasePresenter<MyOrderAuctionDetailActivity>() {

    fun myOrderAuctionDetail(noticeId: String) {
        ApiModel.getInstance().myOrderAuctionDetail(noticeId).let { flow ->
            requestData(flow, true, true, object : Callback<DataBean<OrderBean>>() {
                override fun onSuceess(data: DataBean<OrderBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }

                }

            })
        }
    }
}
