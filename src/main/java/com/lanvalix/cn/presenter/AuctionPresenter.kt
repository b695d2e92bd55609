/*
 * Adds and cancels collects and requests posters for auction screens. Each call first sets the
 * fragment's isRequest flag and then sends its request. A collect result toasts the server message
 * and runs the caller's lambda only on success. Poster creation runs its lambda whatever the
 * outcome. On success it also posts an EventBus MessageEvent whose text names the calling screen
 * and carries the server message.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.fragment.AuctionFragment
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class AuctionPresenter : BasePresenter<AuctionFragment>(){

    fun collectAdd(infoId: String, collectType:String, Callback: () -> Unit) {
        // The flag is set before sending. If mView is null the request still goes out.
        mView?.isRequest=true
        requestData(ApiModel.getInstance().collectAdd(infoId,collectType), object : Callback<BaseBean>(){
            override fun onSuceess(result: BaseBean) {//成功
                if(result.code==Constants.SUCCESS){
                    ToastUtil.showToast(result.msg)
                    Callback()
                }
            }
        })
    }

    fun collectCancel(infoId: String, Callback: () -> Unit) {
        mView?.isRequest=true
        requestData(ApiModel.getInstance().collectCancel(infoId),  object : Callback<BaseBean>(){
            override fun onSuceess(result: BaseBean) {//成功
                if(result.code==Constants.SUCCESS){
                    ToastUtil.showToast(result.msg)
                    Callback()
                }
            }
        })
    }

    fun createHomeSessionPoster(id:String,from:String,type:String, callback: () -> Unit){
        mView?.isRequest=true
        Log.v("ABC","ID==="+id)
        Log.v("ABC","type==="+type)
        requestData(ApiModel.getInstance().createPoster(id,type), object : Callback<DataBean<BaseBean>>(){
            override fun onSuceess(result: DataBean<BaseBean>) {
                // Called before the code is checked, so the caller is notified on both success and
                // failure.
                callback()
                if(result.code==Constants.SUCCESS) {
                    Log.v("ABC","=======CREATE POSTER SUCCESS======")
                    // Message format is SHOWSESSIONPOSTERn_<msg>_<from>, with n from 1 to 5 by
                    // origin. For example, from "home" with msg "abc" posts
                    // SHOWSESSIONPOSTER1_abc_home. A from value outside the five listed posts
                    // nothing.
                    if(from == "home"){
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_"+result.msg+"_home"))
                    }else if(from == "auctiondetail"){
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_"+result.msg+"_auctiondetail"))
                    }else if(from == "lotdetail"){
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_"+result.msg+"_lotdetail"))
                    }else if(from == "specialdetail"){
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_"+result.msg+"_specialdetail"))
                    }else if(from == "auctionfragment"){
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER5_"+result.msg+"_auctionfragment"))
                    }
                }else{
                    // Failure shows a fixed toast, and the server's msg is only written to the
                    // log.
                    ToastUtil.showToast("生成海报失败")
                    Log.v("ABC",""+result.msg)
                }
            }
        })
    }


}
