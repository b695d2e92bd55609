/*
 * Presenter for the auction detail screen. Each method makes one ApiModel request through
 * requestData. When the response code equals Constants.SUCCESS, it reports back to the attached
 * AuctionDetailActivity via mView, which may be null. Non-success responses are ignored, except in
 * poster generation, which shows a toast. Poster generation also announces its result through an
 * EventBus MessageEvent rather than mView, so the listening screen is picked by the event text.
 */
package com.lanvalix.cn.presenter

import android.util.Log

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

import org.greenrobot.eventbus.EventBus

class AuctionDetailPresenter : BasePresenter<AuctionDetailActivity>() {
    /**
     * 拍卖详情
     */
    fun auctionDetail(infoId: String) {
        // Only this request passes the two extra true flags; the others use the shorter
        // requestData overload.
        requestData(ApiModel.getInstance().auctionDetail(infoId), true, true, object : Callback<DataBean<AuctionBean>>() {
            override fun onSuceess(data: DataBean<AuctionBean>) {
                when {
                    // A null data payload skips the view callback.
                    data.code == Constants.SUCCESS -> data.data?.let { mView?.getAuctionSuccess(it) }
                }
            }

        })
    }
    /**
     * 拍卖专场
     */
    fun specialLb(infoId: String) {
        requestData(ApiModel.getInstance().specialLb(infoId), object : Callback<ListBean<SpecialBean>>() {
            override fun onSuceess(data: ListBean<SpecialBean>) {
                when {
                    data.code == Constants.SUCCESS -> data.data?.let {
                        // total is asserted non-null, so a success response without total throws
                        // NullPointerException.
                        mView?.getSpecial(data.total!!, it)
                    }
                }
            }

        })
    }
    /**
     * 收藏
     */
    fun collectAdd(index: Int, infoId: String) {
        // isRequest is set true before each collect, cancel or poster request; this class never
        // sets it back to false.
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectAdd(infoId, "session"), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                when {
                    // "T" marks the item at index as collected. collectCancel reports "F" for the
                    // same index.
                    data.code == Constants.SUCCESS -> mView?.getCollectSuccess(index, "T")
                }
            }

        })

    }
    /**
     * 取消收藏
     */
    fun collectCancel(index: Int, infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                when {
                    data.code == Constants.SUCCESS -> mView?.getCollectSuccess(index, "F")
                }
            }

        })

    }
    /**
     * 生成拍品海报
     */
    fun createHomeSessionPoster(id: String, from: String, type: String, callback: () -> Unit) {
        mView?.isRequest = true
        Log.v("ABC", "ID===" + id)
        Log.v("ABC", "type===" + type)
        requestData(ApiModel.getInstance().createPoster(id, type), object : Callback<DataBean<BaseBean>>() {
            override fun onSuceess(data: DataBean<BaseBean>) {
                // The callback runs first on every response that reaches onSuceess, whether it
                // succeeded or not.
                callback()
                when {
                    data.code == Constants.SUCCESS -> {
                        Log.v("ABC", "=======CREATE POSTER SUCCESS======")
                        // The event text is SHOWSESSIONPOSTER, a number for each source, an
                        // underscore, msg, another underscore and the source name. For example,
                        // from "home" with msg abc gives SHOWSESSIONPOSTER1_abc_home. Any other
                        // value of from posts nothing.
                        if(from=="home"){
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER1_" + data.msg+"_home"))
                        }else if(from=="auctiondetail"){
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER2_" + data.msg+"_auctiondetail"))
                        }else if(from=="lotdetail"){
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER3_" + data.msg+"_lotdetail"))
                        }else if(from=="specialdetail"){
                            EventBus.getDefault().post(MessageEvent("SHOWSESSIONPOSTER4_" + data.msg+"_specialdetail"))
                        }
                        }
                    else -> {
                        // The toast shows the server's msg after a fixed failure prefix.
                        ToastUtil.showToast("生成海报失败，原因：" + data.msg)
                        Log.v("ABC", "" + data.msg)
                    }
                }
            }
        })
    }

}
