/*
 * Fetches the download-management list for DownloadManageActivity through ApiModel. It uses the
 * requestData overload with two boolean flags and passes the list to the view's showData only when
 * the code is a success and data is non-null.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.FileBean
import com.lanvalix.cn.ui.DownloadManageActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MyDownloadPresenter: BasePresenter<DownloadManageActivity>() {

    /**
     * 下载管理
     */
    fun downloadManage() {
        requestData(ApiModel.getInstance().myDownloadManage(), true, true
            ,object : Callback<ListBean<FileBean>>(){

                override fun onSuceess(data: ListBean<FileBean>) {
                    if (data.code == Constants.SUCCESS){
                        // A failed code or a null list leads to no view call at all, so the screen
                        // keeps whatever it showed before.
                        data.data?.let { mView?.showData(it) }
                    }
                }
            })
    }
}
