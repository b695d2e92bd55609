/*
 * Loads the paged browse list for MyAuctionBrowseItemFragment and calls the collect add and cancel
 * endpoints for a single entry. Responses are handled only on a Constants.SUCCESS code, and the
 * list result also needs a non-null payload. The collect calls set the fragment's isRequest before
 * sending and then report the new state as "T" or "F".
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.MyAuctionBrowseItemFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyAuctionBrowsePresenter : BasePresenter<MyAuctionBrowseItemFragment>() {

    fun myBrowse(noticeType: String, pageNum: Int) {
        // noticeType is forwarded unchanged. pageSize is fixed at 12, so pageNum picks which block
        // of 12 entries is requested.
        val params = HashMap<String, Any>()
        params["noticeType"] = noticeType
        params["pageNum"] = pageNum
        params["pageSize"] = 12
        requestData(
            ApiModel.getInstance().myBrowse(params),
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
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        // "F" reaches the view only after the server confirms the cancel; a failed
                        // cancel leaves the view's state untouched apart from isRequest.
                        mView?.getCollectSuccess("F")
                    }
                }
            })
    }

}
