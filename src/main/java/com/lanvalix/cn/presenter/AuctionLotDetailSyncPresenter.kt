/*
 * Wraps the server calls behind the auction lot detail screen. Each method builds a request from
 * ApiModel and hands it to the inherited requestData with a Callback, and acts only when the
 * response code equals SUCCESS. lotDetailLive and certificationStatus push results straight into
 * the attached view. The other methods return data through a caller-supplied lambda, so the caller
 * decides what to render. The only state held here is isFirst, and a live-detail result can also
 * open the view's socket.
 */
package com.lanvalix.cn.presenter

import android.util.Log

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.AuctionLotDetailSyncActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.utils.Constants.SUCCESS

import org.greenrobot.eventbus.EventBus

class AuctionLotDetailSyncPresenter : BasePresenter<AuctionLotDetailSyncActivity>() {

    /**
     * Starts true and is changed only by lotDetailLive; nothing in this class reads it, so it is
     * state for other callers to check.
     */
    var isFirst=true

    fun lotDetailLive(sessionId:String){
        requestData(ApiModel.getInstance().lotDetailLive(sessionId),true,true,object : Callback<DataBean<LotBean>>(){
            override fun onSuceess(data: DataBean<LotBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        // isFirst is cleared after the first successful detail load; failed or
                        // empty responses leave it set. The view rebuilds from the detail alone.
                        mView?.getSuccess(it)
                        isFirst=false
                        // The socket opens only when ifWsConnect is exactly "T" and the user is
                        // logged in; any other value, including null, skips the connection.
                        if (data.data?.ifWsConnect=="T"&&isLogin()){
                            mView?.socketConnect()
                        }
                    }
                }
            }
        })
    }

    fun certificationStatus(){
        mView?.isRequest=true
        requestData(ApiModel.getInstance().certificationStatus(),true,object : Callback<DataBean<InfoBean>>(){
            override fun onSuceess(data: DataBean<InfoBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        // A null status is dropped, so certificationStatusSuccess only receives
                        // non-null values.
                        it.status?.let {
                            mView?.certificationStatusSuccess(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * The bid goes out as a three-key map with the caller's strings unchanged. The server message
     * is toasted and callback runs only on a SUCCESS code, so on any other code this method shows
     * nothing and the caller's follow-up never fires.
     */
    fun offer(itemId:String,bidValue:String,bidAnonymous:String,callback:()->Unit){
        mView?.isRequest=true
        val map= hashMapOf<String,Any>()
        map["itemId"]=itemId
        map["bidValue"]=bidValue
        map["bidAnonymous"]=bidAnonymous
        requestData(ApiModel.getInstance().offer(map),object : Callback<BaseBean>(){
            override fun onSuceess(data: BaseBean) {
                if (data.code== SUCCESS){
                    ToastUtil.showToast(data.msg)
                    callback()
                }
            }
        })
    }

    //生成海报
    fun createHomeSessionPoster(id: String,from:String,type: String,callback: () -> Unit) {
        mView?.isRequest=true
        Log.v("ABC","ID==="+id)
        Log.v("ABC","type==="+type)
        requestData(ApiModel.getInstance().createPoster(id,type),object : Callback<DataBean<BaseBean>>(){
            override fun onSuceess(data: DataBean<BaseBean>) {
                // callback runs before the code is checked, so the caller's follow-up happens for
                // both success and failure codes; only success posts the event.
                callback()
                if (data.code== SUCCESS){
                    Log.v("ABC","=======CREATE POSTER SUCCESS======")
                    // The event text is a fixed prefix, the server msg and a fixed suffix joined
                    // by underscores, e.g. msg "abc" gives "SHOWSESSIONPOSTER7_abc_lotdetailsync".
                    EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER7_"+data.msg+"_lotdetailsync"))
                }else{
                    ToastUtil.showToast("生成海报失败，原因："+data.msg)
                    Log.v("ABC",""+data.msg)
                }
            }
        })
    }

    /**
     * Fetches only the first page of 12 records as a preview; the full list is paged by
     * AuctionLotOfferPresenter at 15 per page.
     */
    fun offerRecord(itemId: String,callback: (List<OfferBean>) -> Unit){
        mView?.isRequest=true
        val map= hashMapOf<String,Any>()
        map["itemId"]=itemId
        map["pageNum"]=1
        map["pageSize"]=12
        requestData(ApiModel.getInstance().offerRecord(map),object : Callback<ListBean<OfferBean>>(){
            override fun onSuceess(data: ListBean<OfferBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }

                }
            }
        })
    }

    fun specialDetail(infoId:String,callback: (SpecialBean) -> Unit){
        requestData(ApiModel.getInstance().specialDetail(infoId),true,true,object : Callback<DataBean<SpecialBean>>(){
            override fun onSuceess(data: DataBean<SpecialBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }

                }
            }
        })
    }

    fun collect(status:String,infoId:String,type:Int,callback: (String) -> Unit){
        mView?.isRequest=true
        // Status "T" means already collected, so the call cancels; any other status adds, tagging
        // type 1 as "session" and every other type as "item". On success the callback gets the
        // flipped status, e.g. "T" becomes "F", so the caller can update without re-fetching.
        requestData(if (status=="T") ApiModel.getInstance().collectCancel(infoId) else ApiModel.getInstance().collectAdd(infoId,if (type==1) "session" else "item"),object : Callback<BaseBean>(){
            override fun onSuceess(data: BaseBean) {
                if (data.code== SUCCESS){
                    callback(if (status=="T") "F" else "T")
                }
            }
        })
    }

    fun lotLb(itemId: String,upDown:String,callback: (List<LotBean>) -> Unit){
        val map= hashMapOf<String,Any>()
        map["itemId"]=itemId
        // An empty upDown omits the key entirely instead of sending an empty value.
        if (upDown.isNotEmpty()) map["upDown"]=upDown
        requestData(ApiModel.getInstance().liveLotList(map),false,true,object : Callback<ListBean<LotBean>>(){
            override fun onSuceess(data: ListBean<LotBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }
                }else{
                    // Non-success codes and errors both report an empty list, so the caller hears
                    // back except when a success response carries null data.
                    callback(listOf())
                }
            }

            override fun onError() {
                super.onError()
                callback(listOf())
            }
        })

    }

    /**
     * Same flow as lotDetailLive but keyed by infoId, returning through the lambda and leaving
     * isFirst and the socket untouched.
     */
    fun lotDetail(infoId:String,callback: (LotBean) -> Unit){
        requestData(ApiModel.getInstance().lotDetail(infoId),true,true,object : Callback<DataBean<LotBean>>(){
            override fun onSuceess(data: DataBean<LotBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }

                }
            }
        })
    }

    fun lotCode(itemId:String,callback: (List<LotCodeBean>) -> Unit){
        requestData(ApiModel.getInstance().lotCode(itemId),object : Callback<ListBean<LotCodeBean>>(){
            override fun onSuceess(data: ListBean<LotCodeBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }

                }
            }
        })
    }

    /**
     * Like the other lambda methods, a non-success code or null list means callback is never
     * invoked.
     */
    fun service(callback: (List<ServiceBean>) -> Unit){
        mView?.isRequest=true
        requestData(ApiModel.getInstance().service(),true,object : Callback<ListBean<ServiceBean>>(){
            override fun onSuceess(data: ListBean<ServiceBean>) {
                if (data.code== SUCCESS){
                    data.data?.let {
                        callback(it)
                    }

                }
            }
        })
    }
}
