/*
 * Serves the order-detail activity. myOrderDetail loads the order and sends it to the view. The
 * other four actions each set the view's isRequest flag, send one request and report through a
 * lambda from the caller. Each lambda runs only when the reply code equals Constants.SUCCESS. The
 * lambda parameters are named Callback, which does not clash with the Callback class, because
 * Kotlin looks up type names and value names separately.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.TakeBean
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.bean.ListBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class MyOrderDetailPresenter : BasePresenter<MyOrderDetailActivity>() {

    /**
     * Keyed by settlementId. The order reaches getSuccess only when the code is SUCCESS and the
     * body is not null.
     */
    fun myOrderDetail(settlementId: String) {
        ApiModel.getInstance().myOrderDetail(settlementId).let { flow ->
            requestData(flow, true, true, object : Callback<DataBean<OrderBean>>() {
                override fun onSuceess(data: DataBean<OrderBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            mView?.getSuccess(it)
                        }
                    }

                }

            })
        }
    }


    /**
     * The service list goes to the lambda, not to the view. A null list on success means the
     * lambda is not called.
     */
    fun service(Callback: (List<ServiceBean>) -> Unit) {
        mView?.isRequest = true
        ApiModel.getInstance().service().let { flow ->
            requestData(flow, true, object : Callback<ListBean<ServiceBean>>() {
                override fun onSuceess(data: ListBean<ServiceBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            Callback.invoke(it)
                        }
                    }

                }

            })
        }
    }

    /**
     * Cancellation is keyed by settlementNo, not settlementId, so the caller must pass the order
     * number. On success the server message is shown as a toast before the lambda runs.
     */
    fun myOrderCancel(settlementNo: String, Callback: () -> Unit) {
        mView?.isRequest = true
        ApiModel.getInstance().myOrderCancel(settlementNo).let { flow ->
            requestData(flow, true, object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        Callback.invoke()
                    }

                }

            })
        }
    }


    /**
     * Returns a TakeBean to the lambda only when the reply carries one. A null body on success
     * means no callback.
     */
    fun myOrderTake(settlementId: String, Callback: (TakeBean) -> Unit) {
        mView?.isRequest = true
        ApiModel.getInstance().myOrderTake(settlementId).let { flow ->
            requestData(flow, true, object : Callback<DataBean<TakeBean>>() {
                override fun onSuceess(data: DataBean<TakeBean>) {
                    if (data.code == Constants.SUCCESS) {
                        data.data?.let {
                            Callback.invoke(it)
                        }
                    }

                }

            })
        }
    }


    /**
     * Calls a different ApiModel endpoint from myOrderTake with the same settlementId. It returns
     * no data and shows the server message before it invokes the lambda.
     */
    fun myOrderTake1(settlementId: String, Callback: () -> Unit) {
        mView?.isRequest = true
        ApiModel.getInstance().myOrderTake1(settlementId).let { flow ->
            requestData(flow, true, object : Callback<BaseBean>() {
                override fun onSuceess(data: BaseBean) {
                    if (data.code == Constants.SUCCESS) {
                        ToastUtil.showToast(data.msg)
                        Callback.invoke()
                    }

                }

            })
        }
    }
}
