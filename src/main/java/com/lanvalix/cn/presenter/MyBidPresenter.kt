/*
 * Loads the paged bid list for MyBidItemFragment and calls the collect add and cancel endpoints
 * for a lot. The list comes from articleMyBid, with inOut, pageNum and a fixed pageSize of 12 as
 * parameters. Collect calls set isRequest first and then report "T" or "F" on success, the same
 * way as the browse presenter.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.MyBidItemFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyBidPresenter : BasePresenter<MyBidItemFragment>() {

    fun myBrowse(inOut: Int, pageNum: Int) {
        val map = HashMap<String, Any>()
        // inOut is sent unchanged as an Int, and the result goes to showData only on
        // Constants.SUCCESS with a non-null payload.
        map["inOut"] = inOut
        map["pageNum"] = pageNum
        map["pageSize"] = 12
        requestData(
            ApiModel.getInstance().articleMyBid(map),
            true,
            true,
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

    fun collectAdd(infoId: String) {
        // Sets isRequest before the call; the view is told "T" only after the server confirms the
        // add.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectAdd(infoId, "item"),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess("T")
                    }
                }
            })
    }

    fun collectCancel(infoId: String) {
        // The cancel path mirrors the add path and sends "F" only after a confirmed cancel.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess("F")
                    }
                }
            })
    }

}
