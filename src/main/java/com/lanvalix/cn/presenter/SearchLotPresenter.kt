/*
 * Drives the lot search fragment by building a paged keyword query and sending it through the base
 * presenter's requestData, then passing the returned lot list to the view. It also adds or removes
 * a lot from favourites. Results reach the fragment only through mView, so every callback uses a
 * safe call and drops the update when there is no view.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.SearchLotFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SearchLotPresenter : BasePresenter<SearchLotFragment>() {


    /**
     * 前瞻拍品搜索
     */
    fun searchLot(itemNamePpch: String, p: Int) {

        // The page size is fixed at 12 and the caller supplies p, so the fragment is responsible
        // for tracking which page it is on.
        val map = HashMap<String, Any>()
        map["itemNamePpch"] = itemNamePpch
        map["pageNum"] = p
        map["pageSize"] = 12


        requestData(
            ApiModel.getInstance().searchLot(map), true, true,
            object : Callback<ListBean<LotBean>>() {
                override fun onSuceess(data: ListBean<LotBean>) {
                    // Only a success code with a non-null list reaches showData; any other
                    // response is ignored here.
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            mView?.showData(data.data!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * 拍品收藏
     */
    fun collectAdd(infoId: String) {
        // isRequest is set before dispatch, and the view receives "T" once an add succeeds.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"item"),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data!!.code === Constants.SUCCESS) {
                        mView?.getCollectSuccess("T")
                    }
                }
            }
        )
    }

    /**
     * 拍品取消收藏
     */
    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data!!.code === Constants.SUCCESS) {
                        mView?.getCollectSuccess("F")
                    }
                }
            }
        )
    }

}
