/*
 * Loads the list for a given infoId and pushes both the list and its total count into the bound
 * fragment. It also adds or removes a collection entry for that id, reporting the outcome to the
 * view as "T" or "F". Every result reaches the view through the nullable mView, so a response that
 * arrives after the view is gone is dropped.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.fragment.AuctionScheduleSpecialFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class AuctionScheduleSpecialPresenter: BasePresenter<AuctionScheduleSpecialFragment>() {

  fun specialLb(infoId: String){

    requestData(ApiModel.getInstance().specialLb(infoId),true,true,object : Callback<ListBean<SpecialBean>>(){
      override fun onSuceess(data: ListBean<SpecialBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            mView?.showData(it)
          }

          // Runs on every SUCCESS response even when data is null, and the !! throws if total is
          // absent.
          mView?.num = data.total!!

        }
      }

    })

  }

  fun collectAdd(infoId: String){

    mView?.isRequest=true
    requestData(ApiModel.getInstance().collectAdd(infoId,"session"),object : Callback<BaseBean>(){
      override fun onSuceess(data: BaseBean) {
        if(data.code== Constants.SUCCESS){
          mView?.getCollectSuccess("T")
        }

      }

    })

  }

  fun collectCancel(infoId: String){

    mView?.isRequest=true
    requestData(ApiModel.getInstance().collectCancel(infoId),object : Callback<BaseBean>(){
      override fun onSuceess(data: BaseBean) {
        if(data.code== Constants.SUCCESS){
          mView?.getCollectSuccess("F")
        }

      }

    })

  }
}
