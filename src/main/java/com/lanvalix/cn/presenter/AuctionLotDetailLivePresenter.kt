/*
 * Runs the API requests for the live auction lot detail screen and passes the results either to
 * the attached AuctionLotDetailLiveActivity or to lambdas supplied by the caller. Each request
 * goes through the inherited requestData. Each handler acts only when the response code equals
 * Constants.SUCCESS. On any other code nothing happens, except in lotLb, which then reports an
 * empty list. lotDetailLive delivers the lot to the view and can then trigger the view's socket
 * connection. liveGroupAdd logs in through QiNiuIMUtils with values returned by the server.
 */
package com.lanvalix.cn.presenter

import android.util.Log
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.LiveGroupBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.tools.QiNiuIMUtils
import com.lanvalix.cn.ui.AuctionLotDetailLiveActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.InfoBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.utils.Constants

/**
 * The type argument ties mView to AuctionLotDetailLiveActivity. Every view call goes through
 * mView?., so when the view is null the call is skipped.
 */
class AuctionLotDetailLivePresenter : BasePresenter<AuctionLotDetailLiveActivity>() {

    fun liveGroupAdd(sessionId: String) {
        requestData(ApiModel.getInstance().liveGroupAdd(sessionId), object : Callback<DataBean<LiveGroupBean>>() {
            override fun onSuceess(data: DataBean<LiveGroupBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        // userId and password are taken from the response as returned. A missing
                        // groupId is passed as 0.
                        QiNiuIMUtils.login(it.userId.toString().toLong(), it.password.toString(), it.groupId?.toLong() ?: 0)
                    }
                }
            }
        })
    }

    fun lotDetailLive(sessionId: String) {
        requestData(ApiModel.getInstance().lotDetailLive(sessionId), true, object : Callback<DataBean<LotBean>>() {
            override fun onSuceess(data: DataBean<LotBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        // The lot is delivered to the view first, so the view has its data before
                        // any socket connection is requested below.
                        mView?.getSuccess(it)
                    }
                    // The socket is requested only when ifWsConnect is exactly "T" and isLogin()
                    // is true. A logged-out user receives the lot but gets no socket connection.
                    if (data.data?.ifWsConnect != null && data.data?.ifWsConnect == "T") {
                        if (isLogin()) {
                            mView?.socketConnect()
                        }
                    }
                }
            }
        })
    }

    fun specialDetail(infoId: String, callback: (SpecialBean) -> Unit) {
        requestData(ApiModel.getInstance().specialDetail(infoId), true, true, object : Callback<DataBean<SpecialBean>>() {
            override fun onSuceess(data: DataBean<SpecialBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                }
            }
        })
    }

    /**
     * status is the current favourite state. "T" sends a cancel request, and any other value sends
     * an add request. type 1 adds as "session", and every other type adds as "item".
     */
    fun collect(status: String, infoId: String, type: Int, callback: (String) -> Unit) {
        mView?.isRequest = true
        requestData(
                if (status == "T") {
                    ApiModel.getInstance().collectCancel(infoId)
                } else {
                    ApiModel.getInstance().collectAdd(infoId, if (type == 1) "session" else "item")
                },
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        if (data.code == Constants.SUCCESS) {
                            // The callback receives the flipped state, so "T" becomes "F" and "F"
                            // becomes "T". On a failed code it is not called at all, and the
                            // caller keeps its old state.
                            callback(if (status == "T") "F" else "T")
                        }
                    }
                })
    }

    fun lotLb(itemId: String, upDown: String, callback: (List<LotBean>) -> Unit) {
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        // An empty upDown is left out of the request map, so only itemId is sent.
        if (upDown.isNotEmpty()) {
            map["upDown"] = upDown
        }
        requestData(ApiModel.getInstance().liveLotList(map), false, true, object : Callback<ListBean<LotBean>>() {
            override fun onSuceess(data: ListBean<LotBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                } else {
                    // On a non-success code the caller still gets a callback, here with an empty
                    // list, so its list handling always completes. A success response with null
                    // data is the one case that skips the callback.
                    callback(arrayListOf())
                }
            }

            override fun onError() {
                // The base error handling runs first. The empty list is then handed over so the
                // caller sees the same result as on a failed code.
                super.onError()

                callback(arrayListOf())
            }
        })
    }

    fun lotDetail(infoId: String, callback: (LotBean) -> Unit) {
        requestData(ApiModel.getInstance().lotDetail(infoId), true, true, object : Callback<DataBean<LotBean>>() {
            override fun onSuceess(data: DataBean<LotBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                }
            }
        })
    }


    /**
     * The code list reaches the callback only when the code is a success and the data is not null.
     * In every other case the callback is never invoked.
     */
    fun lotCode(itemId: String, callback: (List<LotCodeBean>) -> Unit) {
        requestData(ApiModel.getInstance().lotCode(itemId), object : Callback<ListBean<LotCodeBean>>() {
            override fun onSuceess(data: ListBean<LotCodeBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                }
            }
        })
    }

    fun service(callback: (List<ServiceBean>) -> Unit) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().service(), true, object : Callback<ListBean<ServiceBean>>() {
            override fun onSuceess(data: ListBean<ServiceBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        callback(it)
                    }
                }
            }
        })
    }

    fun certificationStatus() {
        mView?.isRequest = true
        // Like service and collect, this sets isRequest on the view before sending.
        requestData(ApiModel.getInstance().certificationStatus(), true, object : Callback<DataBean<InfoBean>>() {
            override fun onSuceess(data: DataBean<InfoBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                        // The view is notified only when both the data and its status field are
                        // present. A success response without a status produces no call.
                        it.status?.let { status ->
                            mView?.certificationStatusSuccess(status)
                        }
                    }
                }
            }
        })
    }

    fun liveCurrentPrice(itemId: String) {
        requestData(ApiModel.getInstance().liveCurrentPrice(itemId), object : Callback<DataBean<LiveGroupBean>>() {
            override fun onSuceess(data: DataBean<LiveGroupBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let {
                    }
                }
            }
        })
    }

    fun offer(itemId: String, bidValue: String, bidAnonymous: String, callback: () -> Unit) {
        Log.v("ABC", "bidValue===========" + bidValue)
        mView?.isRequest = true
        // All three bid values are sent as the strings received, with no parsing or checks here.
        val map = HashMap<String, Any>()
        map["itemId"] = itemId
        map["bidValue"] = bidValue
        map["bidAnonymous"] = bidAnonymous
        requestData(ApiModel.getInstance().offer(map), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    // On success the server's message is shown as a toast before the callback
                    // runs. A failed code produces neither the toast nor the callback.
                    ToastUtil.showToast(data.msg)
                    callback()
                }
            }
        })
    }

}
