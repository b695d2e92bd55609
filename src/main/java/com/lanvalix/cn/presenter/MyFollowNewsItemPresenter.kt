/*
 * Serves MyFollowNewsItemFragment with two calls. One pages through collected news of a
 * caller-chosen collect type, 12 items per page, and shows them through showData. The other
 * cancels one collection and reports back through getCollectSuccess. Both act only on a
 * Constants.SUCCESS code, and any other response produces no view call.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.fragment.MyFollowNewsItemFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants
import java.util.HashMap

class MyFollowNewsItemPresenter : BasePresenter<MyFollowNewsItemFragment>() {

    /**
     * 新闻列表
     * @param articleType 类型
     * @param p 页码
     */
    fun newsLb(articleType: String,p :Int) {
        val map = HashMap<String, Any>()
        // The caller's articleType is sent under the key collectType. The sibling live and video
        // presenters send the same key with fixed values.
        map["collectType"] = articleType
        map["pageNum"] = p
        map["pageSize"] = 12

        requestData(ApiModel.getInstance().myFollowNews(map) , true, true ,object : Callback<ListBean<NewsBean>>(){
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
        // Flagged before the request starts. The list is not reloaded here, so updating it after
        // getCollectSuccess is left to the view.
        mView?.isRequest=true
        requestData(ApiModel.getInstance().collectCancel(infoId) ,object : Callback<BaseBean>(){
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    // getCollectSuccess is called only on success; a failed cancel gives the view
                    // no callback.
                    mView?.getCollectSuccess()
                }
            }
        })
    }
}
