/*
 * Loads the auction schedule with no parameters. It hands the payload to the fragment's getSuccess
 * only when the code is SUCCESS and data is non-null.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AuctionScheduleBean
import com.lanvalix.cn.ui.fragment.AuctionScheduleFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class AuctionSchedulePresenter: BasePresenter<AuctionScheduleFragment>() {

    fun auction() {
        // Uses the requestData overload without the extra boolean arguments that the list
        // presenters pass.
        requestData(ApiModel.getInstance().auction(), object : Callback<DataBean<AuctionScheduleBean>>(){
            override fun onSuceess(result: DataBean<AuctionScheduleBean>) {

                if(result.code==Constants.SUCCESS){//成功
                    result.data?.let {
                        mView?.getSuccess(it)
                    }
                }
            }
        })
    }

}
