/*
 * Loads a message, and the auction, special or lot it points to, for MessageDetailActivity, and
 * calls the collect add and cancel endpoints. The message result goes to the view's getSuccess.
 * The auction, special and lot results go to a lambda supplied by the caller, so the caller
 * decides how they are shown. Special and lot lookups pick their endpoint from auctionTypeTwo.
 * Each handler acts only on a Constants.SUCCESS code, and the data handlers also need a non-null
 * payload.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.MessageBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.ui.MessageDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.utils.Constants

class MessageDetailPresenter : BasePresenter<MessageDetailActivity>() {

    fun myMessageDetail(infoId: String) {
        requestData(
            ApiModel.getInstance().myMessageDetail(infoId),
            true,
            true,
            object : Callback<DataBean<MessageBean>>() {
                override fun onSuceess(data: DataBean<MessageBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            mView?.getSuccess(this)
                        }
                    }
                }
            })
    }

    /**
     * The auction is delivered through CallBack rather than mView, and the lambda runs only on
     * success with a payload, so a failed request never invokes it.
     */
    fun auctionDetail(
        infoId: String,
        CallBack: (AuctionBean) -> Unit
    ) {
        requestData(
            ApiModel.getInstance().auctionDetail(infoId),
            object : Callback<DataBean<AuctionBean>>() {
                override fun onSuceess(data: DataBean<AuctionBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            CallBack(this)
                        }
                    }
                }
            })
    }

    fun specialDetail(
        infoId: String,
        auctionTypeTwo: String,
        CallBack: (SpecialBean) -> Unit
    ) {
        // Only the exact string "A2" selects suiXinSpecialDetail; any other value goes to
        // specialDetail.
        val call = if ("A2" == auctionTypeTwo) {
            ApiModel.getInstance().suiXinSpecialDetail(infoId)
        } else {
            ApiModel.getInstance().specialDetail(infoId)
        }
        requestData(
            call,
            object : Callback<DataBean<SpecialBean>>() {
                override fun onSuceess(data: DataBean<SpecialBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            CallBack(this)
                        }
                    }
                }
            })
    }

    fun collectAdd(infoId: String) {
        // Sets the view's isRequest flag before the request is sent; if the view is null the flag
        // is not set, and nothing in this presenter clears it.
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectAdd(infoId, "session"),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        // Reports "T" after a successful add and "F" after a successful cancel, so
                        // the view is given the new state rather than a toggle.
                        mView?.getCollectSuccess("T")
                    }
                }
            })
    }

    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        requestData(
            ApiModel.getInstance().collectCancel(infoId),
            object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        mView?.getCollectSuccess("F")
                    }
                }
            })
    }

    fun lotDetail(
        infoId: String,
        auctionTypeTwo: String,
        CallBack: (LotBean) -> Unit
    ) {
        // Uses the same "A2" rule as specialDetail, and the suiXin branch also sends an empty
        // second argument.
        val call = if ("A2" == auctionTypeTwo) {
            ApiModel.getInstance().suiXinLotDetail(infoId, "")
        } else {
            ApiModel.getInstance().lotDetail(infoId)
        }
        // Unlike auctionDetail and specialDetail, this call uses the requestData overload with two
        // boolean flags, as myMessageDetail does.
        requestData(
            call,
            true,
            true,
            object : Callback<DataBean<LotBean>>() {
                override fun onSuceess(data: DataBean<LotBean>) {
                    if (data.code == Constants.SUCCESS) {

                        data.data?.run {
                            CallBack(this)
                        }
                    }
                }
            })
    }
}
