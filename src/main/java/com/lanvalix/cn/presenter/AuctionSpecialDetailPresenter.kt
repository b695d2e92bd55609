/*
 * Drives the detail screen by fetching one SpecialBean by id and toggling its collected state. It
 * also fetches a service list for a caller-supplied lambda and asks the server to build a poster
 * whose result is broadcast over EventBus. Results reach the activity only through mView or the
 * passed lambdas, and only when the response code equals Constants.SUCCESS. The poster method is
 * the one place where a failure code is shown to the user.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class AuctionSpecialDetailPresenter : BasePresenter<AuctionSpecialDetailActivity>() {

  fun specialDetail(infoId: String){

    requestData(ApiModel.getInstance().specialDetail(infoId),true,true,object : Callback<DataBean<SpecialBean>>(){
      override fun onSuceess(data: DataBean<SpecialBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            mView?.getSuccess(it)
          }
        }

      }

    })

  }

  fun collectAdd(infoId: String){

    mView?.isRequest=true
    // The collection type is fixed to "session" here, while cancel takes only the id.
    requestData(ApiModel.getInstance().collectAdd(infoId,"session"),object : Callback<BaseBean>(){
      override fun onSuceess(data: BaseBean) {
        if(data.code== Constants.SUCCESS){
          // Add reports "T" and cancel reports "F", so the activity tells the two outcomes apart
          // by that flag.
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

  /**
   * The list goes to the given lambda rather than to the view, and a failure code or a null list
   * means the lambda is never called.
   */
  fun service(Callback: (List<ServiceBean>)->Unit){

    mView?.isRequest=true
    requestData(ApiModel.getInstance().service(),true,object : Callback<ListBean<ServiceBean>>(){
      override fun onSuceess(data: ListBean<ServiceBean>) {
        if(data.code== Constants.SUCCESS){
          data.data?.let {
            Callback.invoke(it)
          }
        }

      }

    })

  }

  fun createHomeSessionPoster(id:String,from:String,type: String,callback: (()->Unit)){

    mView?.isRequest=true
    Log.v("ABC","ID==="+id)
    Log.v("ABC","type==="+type)

    requestData(ApiModel.getInstance().createPoster(id,type),object : Callback<DataBean<BaseBean>>(){
      override fun onSuceess(data: DataBean<BaseBean>) {


        // Runs on every delivered response, before the code is checked, so it fires on failure
        // too.
        callback.invoke()

        if(data.code== Constants.SUCCESS){
          Log.v("ABC","=======CREATE POSTER SUCCESS======")
          // Each known source gets its own numbered event; for example, from "lotdetail" with msg
          // X this posts "SHOWSESSIONPOSTER3_X_lotdetail", and any other source posts nothing.
          if(from.equals("home")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_"+data.msg+"_home"))
          }else if(from.equals("auctiondetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_"+data.msg+"_auctiondetail"))
          }else if (from.equals("lotdetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_"+data.msg+"_lotdetail"))
          }else if (from.equals("specialdetail")){
            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_"+data.msg+"_specialdetail"))
          }
        }else{
          ToastUtil.showToast("生成海报失败，原因："+data.msg)
          Log.v("ABC",data.msg+"")
        }

      }

    })

  }

}
