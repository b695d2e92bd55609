/*
 * Loads paged news lists for a fragment and adds or cancels favorites. Each request goes through
 * the inherited requestData with an ApiModel call. Results reach the fragment only when the
 * response code equals Constants.SUCCESS and mView is non-null, and the list path also needs a
 * non-null payload. Both favorite calls set the fragment's isRequest flag before sending. They
 * report the outcome through getCollectSuccess as "T" after an add or "F" after a cancel.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.fragment.NewsItemFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class NewsItemPresenter : BasePresenter<NewsItemFragment>() {


    /**
     * The caller supplies both articleType and the title filter. p is sent unchanged as pageNum
     * next to a fixed pageSize of 12, with no range check here.
     */
    fun newsLb(articleType: String, articleTitle: String, p: Int) {
        val map = HashMap<String, Any>()
        map["articleType"] = articleType
        map["articleTitle"] = articleTitle
        map["pageNum"] = p
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().newsLb(map), true, true, object : Callback<ListBean<NewsBean>>() {
            override fun onSuceess(data: ListBean<NewsBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }

    fun collectAdd(infoId: String, articleType: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectAdd(infoId, articleType), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("T")
                }
            }
        })
    }

    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("F")
                }
            }
        })
    }

}
