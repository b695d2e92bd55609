/*
 * Records a browse, loads an item's detail and toggles its favorite state for a video detail
 * activity, using the fixed type "sp" for favorite adds. The detail result reaches getSuccess only
 * for a success code and a non-null payload. Every view call is skipped while mView is null.
 * Favorite add and cancel each set isRequest on the activity first. They report "T" or "F" through
 * getCollectSuccess once the server answers with success.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class NewsVideoDetailPresenter : BasePresenter<NewsVideoDetailActivity>() {

    /**
     * Unlike collectAdd, the browse type here comes from the caller rather than being fixed to
     * "sp".
     */
    fun newsBrowseAdd(infoId: String, articleType: String) {
        val map = HashMap<String, Any>()
        map["articleType"] = articleType
        map["infoId"] = infoId
        requestData(ApiModel.getInstance().newsBrowseAdd(map), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if(data.code == Constants.SUCCESS){

                }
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

    fun collectAdd(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectAdd(infoId, "sp"), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("T")
                }
            }
        })
    }

    /**
     * Cancellation sends only infoId; no type is passed.
     */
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
