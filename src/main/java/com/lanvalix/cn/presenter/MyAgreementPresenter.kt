/*
 * Fetches the agreement list for MyAgreementActivity, filtered by the articleTypeOne value, which
 * is passed straight to ApiModel.myAgreement. The list reaches showData only when the code equals
 * Constants.SUCCESS and the payload is non-null; otherwise the view is not called.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AgreementBean
import com.lanvalix.cn.ui.MyAgreementActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyAgreementPresenter : BasePresenter<MyAgreementActivity>() {

    fun myAgreement(articleTypeOne: Int) {
        requestData(
            ApiModel.getInstance().myAgreement(articleTypeOne),
            true,
            true,
            object : Callback<ListBean<AgreementBean>>() {
                override fun onSuceess(data: ListBean<AgreementBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            mView?.showData(this)
                        }
                    }
                }
            })
    }
}
