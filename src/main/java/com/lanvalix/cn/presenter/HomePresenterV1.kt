/*
 * Runs the network calls behind HomeAuctionFragment: each method sends one ApiModel request
 * through requestData and acts only when the response code equals Constants.SUCCESS. Home data can
 * come from the banner endpoint or from resHomeData, and both feed the same getSuccess view
 * method, while orders go to getOrderSuccess. Favourite add, favourite cancel and poster creation
 * first set isRequest on any attached view, then report to a caller lambda, and poster results are
 * also broadcast through EventBus.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.ui.fragment.HomeAuctionFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class HomePresenterV1 : BasePresenter<HomeAuctionFragment>() {
    /**
     * Requests home with "banner"; the list is passed unread to getSuccess along with the result,
     * and a failing code or null data makes no view call.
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
     * The order list reaches getOrderSuccess only on a successful code with non-null data.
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
     * This feeds the same getSuccess as home, so the view receives HomeBean results from both
     * endpoints through one method and cannot tell them apart.
     */
    fun fetchHomeData(list: MutableList<HomeOrderBean>) {
        requestData(ApiModel.getInstance().resHomeData(),true,true,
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
     * callback runs only when the code succeeds; with any other code nothing is invoked.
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
     * Cancels by infoId alone, with the same success-only callback rule as collectAdd.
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
     * from selects the event: home, auctiondetail, lotdetail and specialdetail map to the numbers
     * 1 to 4, and any other value posts nothing. Example: from = "specialdetail" with msg = "x9"
     * posts "SHOWSESSIONPOSTER4_x9_home"; every event ends in "_home" whatever from is.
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
                        // Invoked before the code check, so the caller's callback also runs when
                        // poster creation fails.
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
