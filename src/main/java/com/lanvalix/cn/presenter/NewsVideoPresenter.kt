/*
 * Drives a video list fragment whose list queries and favorite adds all use articleType "sp".
 * Paging sends the title filter, page number and a fixed page size of 12, and hands the ListBean
 * payload to showData. Favorite add and cancel set the fragment's isRequest flag before the call
 * and answer with "T" or "F" via getCollectSuccess. Responses whose code is not Constants.SUCCESS
 * are dropped without any view call.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.fragment.NewsVideoFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class NewsVideoPresenter : BasePresenter<NewsVideoFragment>() {

    fun newsLb(articleTypeOne: Int, articleTitle: String, p: Int) {
        val map = HashMap<String, Any>()
        map["articleType"] = "sp"
        // Only a positive articleTypeOne is sent: 2 adds articleTypeOne=2, while 0 leaves the map
        // without that key.
        if(articleTypeOne > 0){
            map["articleTypeOne"] = articleTypeOne
        }
        map["articleTitle"] = articleTitle
        map["pageNum"] = p
        map["pageSize"] = 12
        requestData(ApiModel.getInstance().newsLb(map), true, true, object : Callback<ListBean<NewsBean>>() {
            override fun onSuceess(data: ListBean<NewsBean>) {
                if(data.code == Constants.SUCCESS){
                    data.data?.let {
                        mView?.showData(it)
                    }
                }
            }
        })
    }

    fun collectAdd(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectAdd(infoId, "sp"), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if(data.code == Constants.SUCCESS){
                    mView?.getCollectSuccess("T")
                }
            }
        })
    }
    
    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if(data.code == Constants.SUCCESS){
                    mView?.getCollectSuccess("F")
                }
            }
        })
    }

}
