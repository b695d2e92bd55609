/*
 * Loads the paged message list for MessageActivity and calls the endpoint that marks messages as
 * read. After a successful read call the presenter only tells the view to refresh; it does not
 * reload the list itself. Both handlers act only on a Constants.SUCCESS code.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.ui.MessageActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MessagePresenter : BasePresenter<MessageActivity>() {

    fun myMessage(pageNum: Int) {
        // Each request asks for a page of 12 entries, and pageNum, which selects the page, is sent
        // unchanged.
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 12
        requestData(
            ApiModel.getInstance().myMessage(map),
            true,
            true,
            object : Callback<ListBean<MessageBean>>() {
                override fun onSuceess(data: ListBean<MessageBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            mView?.showData(this)
                        }
                    }
                }
            })
    }

    fun myMessageRead() {
        // Sets isRequest on the view before the call. Only one boolean flag is passed to
        // requestData here, unlike the two passed in myMessage.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().myMessageRead(),
            true,
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.refreshData()
                    }
                }
            })
    }
}
