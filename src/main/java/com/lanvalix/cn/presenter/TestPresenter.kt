/*
 * Issues one logistics lookup for an express id through the ApiModel singleton on behalf of
 * TestActivity, handing requestData the call, two true flags and a DataBean-typed callback.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.ui.TestActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback

class TestPresenter:BasePresenter<TestActivity>() {
    fun myOrderLogistics( expressId : String){
        requestData(ApiModel.getInstance().myOrderLogistics(expressId),true,true,object :Callback<DataBean<LogisticsBean>>(){
            override fun onSuceess(data: DataBean<LogisticsBean>) {

            }


        })
    }
}
