/*
 * Backs the order-confirmation screen in two steps. myOrderSurety fetches the surety details for a
 * notice and the chosen items and sends them to the activity. myOrderSubmit checks the delivery
 * choice, posts the order and returns the created order through a lambda from the caller rather
 * than through the view.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OrderSubmitBean
import com.lanvalix.cn.bean.OrderSuretyBean
import com.lanvalix.cn.ui.MyOrderConfirmDetailActivity
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

import org.json.JSONArray

class MyOrderConfirmDetailPresenter : BasePresenter<MyOrderConfirmDetailActivity>() {

    /**
     * Here items is a single String and is sent as given, while myOrderSubmit takes a
     * List<String>. The view's getSuccess runs only when the code is SUCCESS and the body is not
     * null.
     */
    fun myOrderSurety(noticeId: String, items: String) {
        ApiModel.getInstance().myOrderSurety(HashMap<String, Any>().apply {
            put("noticeId", noticeId)
            put("items", items)
        }).let { flow ->
            requestData(flow, true, true, object : Callback<DataBean<OrderSuretyBean>>() {
                override fun onSuceess(data: DataBean<OrderSuretyBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }

                }

            })
        }
    }

    fun getWuLiuRule() {
        HashMap<String, Any>().apply {

        }

    }

    fun myOrderSubmit(
        noticeId: String,
        items: List<String>,
        positionID: String,
        expressType: String,
        totalPrice: String,
        buyDeducMon: String,
        dealPrice: String,
        totalGratuity: String,
        remark: String,
        CallBack: (OrderSubmitBean) -> Unit
    ) {
        // The checks run in order and each returns early after a toast, so no request is sent. An
        // empty expressType fails first. A delivery address is required only when expressType is
        // "1", so "2" with an empty positionID passes.
        if (expressType.isEmpty()) {
            ToastUtil.showToast("请选择物流方式")
            return
        }
        if (expressType == "1" && positionID.isEmpty()) {
            ToastUtil.showToast("请选择收货地址")
            return
        }
        // isRequest is set only after both checks pass. A rejected submit leaves the flag
        // unchanged.
        mView?.isRequest = true
        val array = JSONArray()
        items.forEachIndexed { _, s ->
            array.put(s)
        }
        // Only totalPrice goes through CommonUtils.formatPreciseAmount. The other amounts are sent
        // exactly as the caller passes them.
        ApiModel.getInstance().myOrderSubmit(HashMap<String, Any>().apply {
            put("noticeId", noticeId)
            put("itemId", items)
            put("positionID", positionID)
            put("expressType", expressType)
            put("totalPrice", CommonUtils.formatPreciseAmount(totalPrice))
            put("buyDeducMon", buyDeducMon)
            put("dealPrice", dealPrice)
            put("totalGratuity", totalGratuity)
            put("remark", remark)
        }).let { flow ->
            requestData(flow, true, object : Callback<DataBean<OrderSubmitBean>>() {
                // CallBack runs only when the code is SUCCESS and the OrderSubmitBean is not null.
                // A failed submit never calls the caller back.
                override fun onSuceess(data: DataBean<OrderSubmitBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let { CallBack.invoke(it) }
                    }

                }

            })
        }

    }
}
