/*
 * Drives the session search fragment by sending a paged query on session name through requestData
 * and handing the session list to the view. It also adds or removes a session from favourites.
 * Every result goes through mView with a safe call, so nothing happens when no view is attached.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.fragment.SearchSpecialFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class SearchSpecialPresenter : BasePresenter<SearchSpecialFragment>() {


    /**
     * 前瞻专场搜索
     */
    fun searchSpecial(sessionName: String, p: Int) {

        // The fixed page size of 12 matches the lot search, and the caller passes the page number
        // p.
        val map = HashMap<String, Any>()
        map["sessionName"] = sessionName
        map["pageNum"] = p
        map["pageSize"] = 12


        requestData(
            ApiModel.getInstance().searchSpecial(map), true, true,
            object : Callback<ListBean<SpecialBean>>() {
                override fun onSuceess(data: ListBean<SpecialBean>) {
                    // The view is updated only when the code equals Constants.SUCCESS and data is
                    // non-null.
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
     * 专场收藏
     */
    fun collectAdd(infoId: String) {
        // Session favourites use the type "session", while cancel sends only the id; the view gets
        // "T" after an add and "F" after a cancel.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"session"),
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
     * 专场取消收藏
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
