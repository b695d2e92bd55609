/*
 * Serves MyFollowNewsVideoFragment. It pages through collected items using the fixed collect type
 * "sp", 12 per page, and cancels single collections. It matches the live presenter except for the
 * collect type, and it forwards results to showData or getCollectSuccess only on a
 * Constants.SUCCESS code.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.fragment.MyFollowNewsVideoFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants
import java.util.HashMap

class MyFollowNewsVideoPresenter : BasePresenter<MyFollowNewsVideoFragment>() {

    /**
     * 视频列表
     * @param p 页码
     */
    fun newsLb( p: Int) {
        val map = HashMap<String, Any>()
        // The collect type is fixed for this screen; for example, newsLb(3) asks for the third
        // page of 12 of this type.
        map["collectType"] = "sp"
        map["pageNum"] = p
        map["pageSize"] = 12

        requestData(ApiModel.getInstance().myFollowNews(map), true ,true, object : Callback<ListBean<NewsBean>>(){
            override fun onSuceess(data: ListBean<NewsBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let { mView?.showData(it) }
                }
            }
        })
    }

    /**
     * 我的关注 - 取消收藏
     */
    fun collectCancel(infoId: String) {
        // Marks the view as requesting and then sends the cancel. Only a success code reaches
        // getCollectSuccess, so on failure the view hears nothing back.
        mView?.isRequest=true
        requestData(ApiModel.getInstance().collectCancel(infoId) ,object : Callback<BaseBean>(){
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess()
                }
            }
        })
    }
}
