/*
 * Fetches certification information for MyCertificationAuditActivity. When the response code
 * equals Constants.SUCCESS, the payload is passed to getSuccess as is, without the null check the
 * other presenters use. The view must therefore handle whatever data holds.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyCertificationAuditPresenter : BasePresenter<MyCertificationAuditActivity>() {

    fun myCertificationInfo() {
        requestData(
            ApiModel.getInstance().myCertificationInfo(),
            true,
            true,
            object : Callback<DataBean<CertificationBean>>() {
                override fun onSuceess(data: DataBean<CertificationBean>) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getSuccess(data.data)
                    }
                }
            })
    }
}
