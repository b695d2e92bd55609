/*
 * Loads the current certification record for MyCertifiedActivity. It uses the requestData overload
 * that takes two boolean flags. It hands the result to the view's getSuccess only on a success
 * code with non-null data.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.ui.login.MyCertifiedActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyCertifiedPresenter : BasePresenter<MyCertifiedActivity>() {

    /**
     * 我的认证
     */
    fun myCertificationInfo() {
        requestData(ApiModel.getInstance().myCertificationInfo(), true , true, object : Callback<DataBean<CertificationBean>>(){
            override fun onSuceess(data: DataBean<CertificationBean>) {
                if (data.code == Constants.SUCCESS){
                    // If the view is already gone (mView null) or data is null, the response is
                    // dropped silently.
                    data.data?.let { mView?.getSuccess(it) }
                }
            }
        })
    }
}
