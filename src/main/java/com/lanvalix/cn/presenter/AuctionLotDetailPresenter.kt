/*
 * Backs the auction lot detail screen: each method gets a request from the ApiModel singleton,
 * runs it through the inherited requestData, and acts only when the response code equals
 * Constants.SUCCESS. Results go either to the attached view mView, to a lambda supplied by the
 * caller, or, for posters, to an EventBus broadcast. Most methods set mView.isRequest to true
 * before sending. Apart from poster creation, a non-success code or a null payload is dropped
 * silently, so neither the view nor the lambda hears about it.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.BiddingLadderBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class AuctionLotDetailPresenter : BasePresenter<AuctionLotDetailActivity>() {

    /**
     * Loads one lot. The view receives the LotBean first. It is then asked to open a socket only
     * when ifWsConnect is exactly "T" and isLogin() is true, so any other value such as "F" or
     * null leaves the socket closed.
     */
    fun lotDetail(infoId: String) {
        val deferred = ApiModel.getInstance().lotDetail(infoId)
        requestData(deferred, true, true, object : Callback<DataBean<LotBean>>() {
            override fun onSuceess(data: DataBean<LotBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        // This runs before socketConnect, so the view already holds the lot when
                        // the connection starts.
                        mView?.getSuccess(it)
                        //socket connect
                        if (data.data?.ifWsConnect!=null && data.data?.ifWsConnect == "T" && isLogin()) {
                            Log.v("ABC", "======@_@ lotDetail========")
                            mView?.socketConnect()
                        }
                    }
                }
            }
        })
    }

    //同拍品竞价记录
    fun lotCode(itemId: String) {
        // Passes the list straight to getLotSuccess. A null data field produces no view call at
        // all.
        val deferred = ApiModel.getInstance().lotCode(itemId)
        requestData(deferred, object : Callback<ListBean<LotCodeBean>>() {
            override fun onSuceess(data: ListBean<LotCodeBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        mView?.getLotSuccess(it)
                    }
                }
            }
        })
    }

    //创建波段关注
    fun collectAdd(infoId: String) {
        // The flag is set before the request is sent. This presenter never clears it.
        mView?.isRequest = true
        val deferred = ApiModel.getInstance().collectAdd(infoId, "item")
        requestData(deferred, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    // "T" after adding and "F" after cancelling, so the view can update its follow
                    // state without a second request.
                    mView?.getCollectSuccess("T")
                }
            }
        })
    }

    //取消波段关注
    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        val deferred = ApiModel.getInstance().collectCancel(infoId)
        requestData(deferred, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("F")
                }
            }
        })
    }

    //客服列表
    fun service(callback:(List<ServiceBean>)->Unit){
        // The list goes to the caller's lambda rather than the view. The lambda is not called on
        // failure, so callers must not depend on it running.
        mView?.isRequest = true
        val deferred = ApiModel.getInstance().service()
        requestData(deferred, true, object : Callback<ListBean<ServiceBean>>() {
            override fun onSuceess(data: ListBean<ServiceBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                }
            }
        })
    }

    /**
     * The status reaches certificationStatusSuccess only when both the payload and its status are
     * non-null.
     */
    fun certificationStatus(){
        mView?.isRequest = true
        val deferred = ApiModel.getInstance().certificationStatus()
        requestData(deferred, true, object : Callback<DataBean<InfoBean>>() {
            override fun onSuceess(data: DataBean<InfoBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        it.status?.let { it1 ->
                            mView?.certificationStatusSuccess(it1)
                        }
                    }
                }
            }
        })
    }

    //设置代理出价
    fun proxyOffer(itemId: String, bondPrice: String, bidAnonymous: String, callback:()->Unit) {
        // Request body: three string values under the keys itemId, bondPrice and bidAnonymous.
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        map["bondPrice"] = bondPrice
        map["bidAnonymous"] = bidAnonymous
        val deferred = ApiModel.getInstance().proxyOffer(map)
        requestData(deferred,true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    // The server's message is shown before the callback runs, so the caller can
                    // refresh after the toast is queued.
                    ToastUtil.showToast(data.msg)
                    callback()
                }
            }
        })
    }

    //解除代理
    fun proxyCancel(infoId: String, callback:()->Unit) {
        // Unlike offer, this method does not set isRequest. It sends only the id and then toasts
        // the server message and calls back on success.
        val deferred = ApiModel.getInstance().proxyCancel(infoId)
        requestData(deferred,true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    callback()
                }
            }
        })
    }

    //出价
    fun offer(itemId: String, bidValue: String, bidAnonymous: String, callback:()->Unit) {
        mView?.isRequest = true
        // Same body shape as proxyOffer, except the price travels under bidValue.
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        map["bidValue"] = bidValue
        map["bidAnonymous"] = bidAnonymous
        val deferred = ApiModel.getInstance().offer(map)
        requestData(deferred,true, object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    ToastUtil.showToast(data.msg)
                    callback()
                }
            }
        })
    }

    //出价记录
    fun offerRecord(itemId: String) {
        mView?.isRequest = true
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        // Always asks for the first page of 12 records, so entries beyond the twelfth are never
        // fetched here.
        map["pageNum"] = 1
        map["pageSize"] = 12
        val deferred = ApiModel.getInstance().offerRecord(map)
        requestData(deferred, object : Callback<ListBean<OfferBean>>() {
            override fun onSuceess(data: ListBean<OfferBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        mView?.run {
                            // A missing total is reported as 0 while the received list is still
                            // passed along.
                            getOfferRecordSuccess(data.total ?: 0,it)
                        }
                    }
                }
            }
        })
    }

    //请求加价阶梯表
    fun biddingLadder(auctionId: String, callback:(ArrayList<BiddingLadderBean>)->Unit) {
        mView?.isRequest = true
        val deferred = ApiModel.getInstance().biddingLadder(auctionId)
        requestData(deferred,true, object : Callback<ListBean<BiddingLadderBean>>() {
            override fun onSuceess(data: ListBean<BiddingLadderBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        // The list is treated as an ArrayList so a row can be inserted in place
                        // before handing it on.
                        val r = it as ArrayList<BiddingLadderBean>
                        // Prepends a header row of two column labels. For example, three ladder
                        // rows from the server reach the callback as four rows, with the labels at
                        // index 0.
                        r.add(0,BiddingLadderBean("竞价区间","加价幅度"))
                        callback(r)
                    }
                }
            }
        })
    }

    //生成专场分享海报
    fun createHomeSessionPoster(id: String, from: String, type: String, callback:()->Unit){
        mView?.isRequest = true
        Log.v("ABC", "ID===$id")
        Log.v("ABC", "type===$type")
        val deferred = ApiModel.getInstance().createPoster(id,type)
        requestData(deferred,object : Callback<DataBean<BaseBean>>() {
            override fun onSuceess(data: DataBean<BaseBean>) {
                // The callback runs before the code is checked, so it fires for both successful
                // and failed responses. This suits work such as hiding a progress indicator.
                callback()
                if (data.code == Constants.SUCCESS) {
                    Log.v("ABC", "=======CREATE POSTER SUCCESS======")
                    // The from value selects which event to post. The server msg is embedded in
                    // it, so from "home" with msg X posts "SHOWSESSIONPOSTER1_X_home". The other
                    // three sources use prefixes 2 to 4 with their own suffix. Any other from
                    // value posts nothing.
                    if (from == "home") {
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_${data.msg}_home"))
                    } else if (from == "auctiondetail") {
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_${data.msg}_auctiondetail"))
                    } else if (from == "lotdetail") {
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_${data.msg}_lotdetail"))
                    } else if (from == "specialdetail") {
                        EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_${data.msg}_specialdetail"))
                    }
                } else {
                    // On a failure code, the user sees a toast with the server's reason, and
                    // nothing is posted.
                    ToastUtil.showToast("生成海报失败，原因：${data.msg}")
                    Log.v("ABC", "${data.msg}")
                }
            }
        })
    }
}
