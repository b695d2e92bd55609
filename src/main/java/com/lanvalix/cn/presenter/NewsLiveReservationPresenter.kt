/*
 * Serves a live reservation activity: it loads an item's detail, books or cancels a reminder, and
 * adds or cancels a favorite with type "zb". Every callback acts only when the response code
 * equals Constants.SUCCESS, and the detail path further needs a non-null payload. The four write
 * calls set isRequest on the activity before sending. Reservation and favorite outcomes go to
 * separate view methods, each taking "T" after a booking or add and "F" after a cancel.
 */
package com.lanvalix.cn.presenter

import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.bean.DataBean
import com.jallerex.yunlibrary.net.Callback
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants

class NewsLiveReservationPresenter : BasePresenter<NewsLiveReservationActivity>() {

    fun newsDetail(infoId: String) {
        requestData(ApiModel.getInstance().newsDetail(infoId), object : Callback<DataBean<NewsBean>>() {
            override fun onSuceess(data: DataBean<NewsBean>) {
                if (data.code == Constants.SUCCESS) {
                    data.data?.let{
                        mView?.getSuccess(it)
                    }
                }
            }
        })
    }

    /**
     * Booking is keyed by mainId with remindType fixed to "zx". Cancellation instead passes an
     * infoId argument directly rather than a map.
     */
    fun newsLiveReservation(mainId: String) {
        mView?.isRequest = true
        val map = HashMap<String, Any>()
        map["remindType"] = "zx"
        map["mainId"] = mainId
        requestData(ApiModel.getInstance().newsLiveReservation(map), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if(data.code == Constants.SUCCESS){
                    // The server's msg is shown as a toast before the view is told, and only on
                    // success. A failing code shows nothing from this callback.
                    ToastUtil.showToast(data.msg)
                    mView?.getReservationSuccess("T")
                }
            }
        })
    }
    fun newsLiveReservationCancel(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().newsLiveReservationCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if(data.code == Constants.SUCCESS){
                    ToastUtil.showToast(data.msg)
                    mView?.getReservationSuccess("F")
                }
            }
        })
    }

    fun collectAdd(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectAdd(infoId, "zb"), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("T")
                }
            }
        })
    }

    fun collectCancel(infoId: String) {
        mView?.isRequest = true
        requestData(ApiModel.getInstance().collectCancel(infoId), object : Callback<BaseBean>() {
            override fun onSuceess(data: BaseBean) {
                if (data.code == Constants.SUCCESS) {
                    mView?.getCollectSuccess("F")
                }
            }
        })
    }

}
