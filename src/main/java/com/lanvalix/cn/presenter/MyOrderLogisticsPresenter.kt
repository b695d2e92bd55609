/*
 * Fetches logistics details for one express id and hands them to the logistics activity. Nothing
 * reaches the view unless the code equals Constants.SUCCESS and the data is non-null.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.ui.MyOrderLogisticsActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyOrderLogisticsPresenter : BasePresenter<MyOrderLogisticsActivity>() {

    fun myOrderLogistics(expressId: String) {
        requestData(ApiModel.getInstance().myOrderLogistics(expressId), true, true, object : Callback<DataBean<LogisticsBean>>() {
            override fun onSuceess(data: DataBean<LogisticsBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.apply {
                        // The bean goes into the view's logisticsData holder rather than to a view
                        // method, and this is skipped if mView is null.
                        mView?.logisticsData?.postValue(this)
                    }
                }
            }
        })
    }

}
