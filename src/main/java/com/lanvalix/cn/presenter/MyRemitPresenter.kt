/*
 * Loads paged remittance records for a fragment, optionally filtered by audit status. A non-null
 * page goes to showData after a SUCCESS reply.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.RemitBean
import com.lanvalix.cn.ui.fragment.MyRemitFragment
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyRemitPresenter : BasePresenter<MyRemitFragment>() {

    fun myRemitLb(remAuditStatus: String, p: Int) {
        HashMap<String, Any>().apply {

            // An empty status leaves the key out entirely, so the request carries no audit filter.
            // For example, "" sends only pageNum and a pageSize of 12.
            if (remAuditStatus.isNotEmpty()) {
                this["remAuditStatus"] = remAuditStatus
            }
            this["pageNum"] = p
            this["pageSize"] = 12

            requestData(ApiModel.getInstance().myRemitLb(this), true, true, object : Callback<ListBean<RemitBean>>() {
                override fun onSuceess(data: ListBean<RemitBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.apply {
                            mView?.showData(this)
                        }
                    }
                }
            })
        }
    }
}
