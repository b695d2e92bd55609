/*
 * Backs the home fragment: home() loads the page data by requesting with "banner", and
 * obtainHomeOrder() loads an order list. The collect methods add or cancel a collection and then
 * run the caller's lambda, and createHomeSessionPoster builds a poster and announces it on
 * EventBus. Success data goes to the fragment through the nullable mView, so responses that arrive
 * after detachment are dropped.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.ui.fragment.HomeNewFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class HomeNewPresenter: BasePresenter<HomeNewFragment>() {

  fun home(){

    requestData(ApiModel.getInstance().home("banner"),true,true,object : Callback<DataBean<HomeBean>>(){
      override fun onSuceess(data: DataBean<HomeBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            mView?.getSuccess(it)
          }
        }

      }

    })

  }

  fun obtainHomeOrder(){
    requestData(ApiModel.getInstance().homeOrder(),true,true,object : Callback<ListBean<HomeOrderBean>>(){
      override fun onSuceess(data: ListBean<HomeOrderBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            mView?.getOrderSuccess(it)
          }
        }
      }

    })
  }

  /**
   * Unlike the detail presenters, the caller picks collectType and learns of success through the
   * lambda, which runs only when the code is SUCCESS.
   */
  fun collectAdd(infoId: String,collectType:String,Callback: (()->Unit)){

    mView?.isRequest=true
    requestData(ApiModel.getInstance().collectAdd(infoId,collectType),object : Callback<BaseBean>(){
      override fun onSuceess(data: BaseBean) {
        if(data.code== Constants.SUCCESS){
          Callback.invoke()
        }

      }

    })

  }

  fun collectCancel(infoId: String,Callback: (()->Unit)){

    mView?.isRequest=true
    requestData(ApiModel.getInstance().collectCancel(infoId),object : Callback<BaseBean>(){
      override fun onSuceess(data: BaseBean) {
        if(data.code== Constants.SUCCESS){
          Callback.invoke()
        }

      }

    })

  }

  fun createHomeSessionPoster(id:String,from: String,type: String,callback: (()->Unit)){

    mView?.isRequest=true

    Log.v("ABC","ID==="+id)
    Log.v("ABC","type==="+type)

    requestData(ApiModel.getInstance().createPoster(id,type),object : Callback<DataBean<BaseBean>>(){
      override fun onSuceess(data: DataBean<BaseBean>) {

        // Called before the code check, so it runs for failed poster requests as well as
        // successful ones.
        callback.invoke()

        if(data.code== Constants.SUCCESS){
          Log.v("ABC","=======CREATE POSTER SUCCESS======")
          // Events differ only in the number after SHOWSESSIONPOSTER, 1 to 4 by source, and all
          // end in "_home"; for example, from "auctiondetail" with msg X this gives
          // "SHOWSESSIONPOSTER2_X_home".
          if(from.equals("home")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_"+data.msg+"_home"))
          }else if(from.equals("auctiondetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_"+data.msg+"_home"))
          }else if (from.equals("lotdetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_"+data.msg+"_home"))
          }else if (from.equals("specialdetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_"+data.msg+"_home"))
          }
        }else{
          // On a failure code the server's msg is shown in a toast and logged, and no event is
          // posted.
          ToastUtil.showToast("生成海报失败，原因："+data.msg)
          Log.v("ABC",data.msg+"")
        }

      }

    })

  }

}
