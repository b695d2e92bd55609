/*
 * Drives the home fragment's network calls: each method sends one ApiModel request through
 * requestData and acts only when the response code equals Constants.SUCCESS. Banner and order
 * results go back to the view through mView, favourite and poster actions report to a caller
 * lambda, and poster results are also broadcast over EventBus. The collect and poster methods
 * first set isRequest on the view, if one is attached, before sending.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.ui.fragment.HomeFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class HomePresenter : BasePresenter<HomeFragment>() {
    /**
     * The list argument is not read or changed here; it is handed to getSuccess together with the
     * banner data. A failing code or null data produces no view call.
     */
    fun home(list:MutableList<HomeOrderBean>){
        requestData(ApiModel.getInstance().home("banner"), true, true,
           object : Callback<DataBean<HomeBean>>(){
               override fun onSuceess(data: DataBean<HomeBean>) {
                   if(data.code == Constants.SUCCESS){
                       if(null != data.data){
                           mView?.getSuccess(data.data!!,list)
                       }
                   }
               }
           })
    }
    /**
     * The order list reaches getOrderSuccess only when the code succeeds and the list is non-null;
     * otherwise nothing reaches the view.
     */
    fun obtainHomeOrder(){
         requestData(ApiModel.getInstance().homeOrder(),true,true,
             object : Callback<ListBean<HomeOrderBean>>(){
                 override fun onSuceess(data: ListBean<HomeOrderBean>) {
                     if(data.code == Constants.SUCCESS){
                         if(null != data.data){
                             mView?.getOrderSuccess(data.data!!)
                         }
                     }
                 }

             })
    }
    /**
     * callback runs only on a successful code; with any other code this method invokes nothing.
     */
    fun collectAdd(infoId: String, collectType: String, callback:(()->Unit)){
        mView?.run {
            isRequest = true
        }
        requestData(ApiModel.getInstance().collectAdd(infoId, collectType),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        if (data.code == Constants.SUCCESS) {
                            callback.invoke()
                        }
                    }
                })
    }

    /**
     * Same rule as collectAdd: callback fires only on success, and only infoId is sent.
     */
    fun collectCancel(infoId: String, callback:(()->Unit)){
        mView?.run {
            isRequest = true
        }
        requestData(ApiModel.getInstance().collectCancel(infoId),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        if (data.code == Constants.SUCCESS) {
                            callback.invoke()
                        }
                    }
                })
    }
    /**
     * from picks which event is posted, and values other than the four listed post none. Example:
     * from = "lotdetail" with msg = "abc" posts "SHOWSESSIONPOSTER3_abc_home".
     */
    fun createHomeSessionPoster(id:String,from:String,type:String, callback:(()->Unit)){
        mView?.run {
            isRequest = true
        }
        Log.v("ABC","ID==="+id)
        Log.v("ABC","type==="+type)
        requestData(ApiModel.getInstance().createPoster(id,type),
                object : Callback<DataBean<BaseBean>>(){
                    override fun onSuceess(data: DataBean<BaseBean>) {
                        // callback runs before the code is checked, so it fires on failure as well
                        // as on success.
                        callback?.invoke()
                        if(data.code == Constants.SUCCESS){
                            Log.v("ABC","=======CREATE POSTER SUCCESS======")
                            if (from.equals("home")){
                                EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_" + data.msg+"_home"))
                            }else if(from.equals("auctiondetail")){
                                EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_" + data.msg+"_home"))
                            }else if(from.equals("lotdetail")){
                                EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_" + data.msg+"_home"))
                            }else if(from.equals("specialdetail")){
                                EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_" + data.msg+"_home"))
                            }
                        }else{
                            // On failure the server message is shown in a toast after a prefix
                            // saying poster generation failed, and it is also logged.
                            ToastUtil.showToast("生成海报失败，原因："+data.msg)
                            Log.v("ABC","${data.msg}")
                        }
                    }
                })
    }
}
