/*
 * Backs the 随心拍 lot detail activity: it loads the lot, its code list, bid history and support
 * contacts, places bids, toggles favourites, checks real-name status and requests a share poster.
 * Each method sends one request through requestData and acts only when the response code equals
 * Constants.SUCCESS. The payload then goes either to the activity via mView or to a lambda the
 * caller passes in. Most methods set mView.isRequest first. The detail call may also make the
 * activity open its socket, and the poster call reports through EventBus rather than the view.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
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

class SuiXinLotDetailPresenter : BasePresenter<SuiXinLotDetailActivity>() {


    /**
     * 随心拍拍品详情
     */
    fun suiXinLotDetail(infoId: String,topicId:String) {

        requestData(ApiModel.getInstance().suiXinLotDetail(infoId,topicId), true, true,
            object : Callback<DataBean<LotBean>>() {
                override fun onSuceess(data: DataBean<LotBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            // The view gets the lot before the socket decision, so the detail
                            // appears even when no live connection is opened.
                            mView?.getSuccess(data.data!!)



                            // The socket opens only when ifWsConnect is "T" and the user is logged
                            // in; a null flag, any other value, or a logged-out user skips it.
                            if (data.data?.ifWsConnect != null && data.data?.ifWsConnect.equals("T") && isLogin()) {
                                mView?.socketConnect()
                            }

                        }
                    }
                }
            }
        )
    }

    /**
     * 随心拍拍品编号列表
     */
    fun suiXinLotCode(infoId: String, topicId:String) {

        val map = HashMap<String, Any>()
        map["infoId"] = infoId

        // topicId is added only when non-empty, so an empty string sends a request carrying only
        // infoId.
        if (topicId.isNotEmpty()) {
            map["topicId"] = topicId
        }

        requestData(ApiModel.getInstance().suiXinLotCode(map),
            object : Callback<ListBean<LotCodeBean>>() {
                override fun onSuceess(data: ListBean<LotCodeBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            mView?.getLotSuccess(data.data!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * 收藏随心拍拍品
     */
    fun collectAdd(infoId: String) {
        // Item favourites use the type "item"; on success the view receives "T".
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectAdd(infoId,"item"),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data!!.code === Constants.SUCCESS) {
                        mView?.getCollectSuccess("T")
                    }
                }
            }
        )
    }

    /**
     * 取消收藏随心拍拍品
     */
    fun collectCancel(infoId: String) {
        // Cancel sends only the id, with no type, and reports "F" to the view on success.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data!!.code === Constants.SUCCESS) {
                        mView?.getCollectSuccess("F")
                    }
                }
            }
        )
    }

    /**
     * 客服列表
     */
    fun service(Callback: (list: List<ServiceBean>) -> Unit) {
        // The list goes to the caller's lambda, not to the view; on a failure code or null data
        // the lambda is never invoked.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().service(), true,
            object : Callback<ListBean<ServiceBean>>() {
                override fun onSuceess(data: ListBean<ServiceBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            Callback(data.data!!)
                        }
                    }
                }
            }
        )
    }

    /**
     *  实名认证信息
     */
     fun certificationStatus() {
         mView?.isRequest = true
        requestData(
            ApiModel.getInstance().certificationStatus(), true,
            object : Callback<DataBean<InfoBean>>() {
                override fun onSuceess(data: DataBean<InfoBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        // Both the payload and its status must be non-null before the status is
                        // passed on.
                        if (data.data != null && data.data!!.status != null) {
                            mView?.certificationStatusSuccess(data.data!!.status!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * 出价记录
     */
    fun offerRecord(itemId: String) {
        mView?.isRequest = true

        // Always requests the first page of 12 records; data.total, or 0 when absent, lets the
        // view show the full count beyond those 12.
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        map["pageNum"] = 1
        map["pageSize"] = 12


        requestData(
            ApiModel.getInstance().offerRecord(map),
            object : Callback<ListBean<OfferBean>>() {
                override fun onSuceess(data: ListBean<OfferBean>) {
                    if (data!!.code === Constants.SUCCESS) {
                        if (data.data != null) {
                            mView?.getOfferRecordSuccess(data.total ?: 0, data.data!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * 拍品出价
     */
    fun offer(itemId: String, competeCode:String, bidValue:String, bidAnonymous:String, Callback: () -> Unit) {
        mView?.isRequest = true

        // All four values are sent as the strings given; bidValue is not parsed or checked here.
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        map["competeCode"] = competeCode
        map["bidValue"] = bidValue
        map["bidAnonymous"] = bidAnonymous


        requestData(
            ApiModel.getInstance().suiXinOffer(map), true,
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data!!.code === Constants.SUCCESS) {
                        // On success the server message is toasted and then the caller's lambda
                        // runs; a rejected bid runs neither.
                        ToastUtil.showToast(data.msg)
                        Callback()
                    }
                }
            }
        )
    }


    /**
     * 生成海报
     */
    fun createHomeSessionPoster(id:String,from:String,type:String,callback: () -> Unit) {
        mView?.isRequest = true
        // Verbose logs under the tag ABC trace the id and type sent.
        Log.v("ABC","ID==="+id)
        Log.v("ABC","type==="+type)
        requestData(
            ApiModel.getInstance().createPoster(id,type),
            object : Callback<DataBean<BaseBean>>() {
                override fun onSuceess(data: DataBean<BaseBean>) {
                    // callback runs as soon as any response arrives, before the code is checked.
                    callback()
                    if (data!!.code === Constants.SUCCESS) {
                        Log.v("ABC","=======CREATE POSTER SUCCESS======")
                        // from selects the event: for example, from "lotdetail" with msg "x" posts
                        // "SHOWSESSIONPOSTER3_x_lotdetail". The poster result travels inside
                        // data.msg, between the numbered prefix and the source name, and a from
                        // value not listed posts nothing.
                        if (from.equals("home")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_"+data.msg+"_home"))
                        } else if (from.equals("auctiondetail")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_"+data.msg+"_auctiondetail"))
                        } else if (from.equals("lotdetail")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_"+data.msg+"_lotdetail"))
                        } else if (from.equals("specialdetail")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_"+data.msg+"_specialdetail"))
                        } else if (from.equals("auctionfragment")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER5_"+data.msg+"_auctionfragment"))
                        } else if (from.equals("suixindetail")) {
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER6_"+data.msg+"_suixindetail"))
                        }
                    } else {
                        // A non-success code shows a failure toast and logs the server message.
                        ToastUtil.showToast("生成海报失败")
                        callback()
                        Log.v("ABC",""+data.msg)
                    }
                }
            }
        )
    }

}
