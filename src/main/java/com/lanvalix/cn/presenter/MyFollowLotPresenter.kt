/*
 * Requests one page of followed lots for MyFollowLotFragment. It filters by name and sends a fixed
 * page size of 12 as map parameters. It forwards a non-null list to the view's showData only on a
 * success code.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.ui.fragment.MyFollowLotFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants
import java.util.HashMap

class MyFollowLotPresenter : BasePresenter<MyFollowLotFragment>() {

    /**
     * 我关注的拍品列表
     * @param name 名称
     * @param p 页码
     */
    fun myFollowLot(name: String, p: Int) {
        val map = HashMap<String, Any>()
        map["name"] = name
        map["pageNum"] = p
        // The page size is fixed, so page p asks the server for items 12·(p−1)+1 to 12·p if
        // pageNum starts at 1; for example, p = 2 covers items 13–24.
        map["pageSize"] = 12

        // Uses the shorter requestData overload without the two boolean flags, unlike the other
        // list presenters here.
        requestData(ApiModel.getInstance().myFollowLot(map) ,object : Callback<ListBean<LotBean>>(){
            override fun onSuceess(data: ListBean<LotBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let { mView?.showData(it) }
                }
            }
        })
    }
}
