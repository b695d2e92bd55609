/*
 * Serves the news detail screen by recording a browse of an article and adding or cancelling a
 * collect on it. A successful browse calls the view's show. The two collect calls report the new
 * state to getCollectSuccess: "T" after adding and "F" after cancelling.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.NewsDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

/**
 * 新闻详情
 */
class NewsDetailPresenter : BasePresenter<NewsDetailActivity>() {

    fun newsBrowseAdd(infoId: String, articleType: String) {
        val map = HashMap<String, Any>()
        map["articleType"] = articleType
        map["infoId"] = infoId
        // No isRequest flag is set for the browse record, unlike the collect calls below.
        requestData(ApiModel.getInstance().newsBrowseAdd(map), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.show()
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
        // Cancel sends only infoId, while collectAdd also sends articleType.
        requestData(ApiModel.getInstance().collectCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("F")
                }
            }
        })
    }

}
