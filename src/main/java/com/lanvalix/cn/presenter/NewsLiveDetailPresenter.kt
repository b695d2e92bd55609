/*
 * Records a browse for an item of a caller-given type and fetches that item's detail for a live
 * detail activity. The detail NewsBean reaches getSuccess only for a success code, a non-null
 * payload and a non-null mView.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class NewsLiveDetailPresenter : BasePresenter<NewsLiveDetailActivity>() {

    /**
     * The request body is a map carrying the caller's articleType and infoId.
     */
    fun newsBrowseAdd(infoId: String, articleType: String) {
        val map = HashMap<String, Any>()
        map["articleType"] = articleType
        map["infoId"] = infoId
        requestData(ApiModel.getInstance().newsBrowseAdd(map), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {

            }
        })
    }

    fun newsDetail(infoId: String) {
        requestData(ApiModel.getInstance().newsDetail(infoId), object : Callback<DataBean<NewsBean>>() {
            override fun onSuceess(data: DataBean<NewsBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        mView?.getSuccess(it)
                    }
                }
            }
        })
    }

}
