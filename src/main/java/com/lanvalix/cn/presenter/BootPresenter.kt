/*
 * Fetches the app advertisement list and hands only its first entry to the boot activity, while an
 * empty or null list or a non-success code leaves the activity uncalled.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.ADBean
import com.lanvalix.cn.ui.BootActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class BootPresenter : BasePresenter<BootActivity>() {

  fun appAd(){

    requestData(ApiModel.getInstance().appAd(),object : Callback<ListBean<ADBean>>() {
      override fun onSuceess(data: ListBean<ADBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            if(it.isNotEmpty())
              mView?.getSuccess(it[0])
          }
        }

      }

    })

  }


}
