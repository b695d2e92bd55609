/*
 * Holds the deposit-related server calls for the screens. Each public method passes an ApiClient
 * request to the base class's launchRequest and writes the outcome into one of the observable
 * fields below, as Resource.Success or Resource.Failure. Each method returns the view model
 * itself, so a call can be chained straight into observing a field. Results reach callers only
 * through these fields.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.DepositBean
import com.velrifen.elcustomization.been.DepositCheckBean
import com.velrifen.elcustomization.been.DepositCheckBeanNew
import com.velrifen.elcustomization.been.DepositDetailBean

import core.common.base.net.state.Resource
import core.common.remote.api.ApiClient

class DepositVM : CodeBaseViewModel() {

    //获取保证金信息
    fun getSyncDepositInfo(sessionsId: Int, auctionId: Int): DepositVM {
        // A successful response whose data is null posts nothing, so observers get no event.
        // Errors always post a Failure.
        launchRequest({
            ApiClient.instance.getSyncDepositInfo(sessionsId, auctionId)
        }, success = {
            it.data?.let { data ->
                depositBean.value = Resource.Success(data)
            }
        }, error = {
            depositBean.value = Resource.Failure(it)
        })
        return this
    }

    //获取保证金信息
    fun getLimitDepositInfo(objectId: Int, payType: Int, sessionsId: Int): DepositVM {
        // This writes to the same depositBean as getSyncDepositInfo, so an observer of that field
        // can't tell which lookup produced a value.
        launchRequest({
            ApiClient.instance.getLimitDepositInfo(objectId, payType, sessionsId)
        }, success = {
            it.data?.let { data ->
                depositBean.value = Resource.Success(data)
            }
        }, error = {
            depositBean.value = Resource.Failure(it)
        })
        return this
    }

    //保证金详情
    fun getDepositDetail(payId: Int): DepositVM {
        launchRequest({
            ApiClient.instance.getDepositDetail(payId)
        }, true, success = {
            it.data?.let { data ->
                depositDetailBean.value = Resource.Success(data)
            }
        }, error = {
            depositDetailBean.value = Resource.Failure(it)
        })
        return this
    }

    //通用结算确认
    fun confirmSettlement(
        appMoldType: Int,
        auctionId: Int,
        sessionsId: Int
    ): DepositVM {
        // The result field is a plain MutableLiveData, which keeps its last value, so a newly
        // attached observer receives the previous settlement outcome again.
        launchRequest({
            ApiClient.instance.confirmSettlement(appMoldType, auctionId, sessionsId)
        }, success = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, error = {
            result.value = Resource.Failure(it)
        })
        return this
    }


    fun depositCheck(payMasterId: Int, appMoldType: Int): DepositVM {
        // This is the only call here whose Success carries the response code and message along
        // with the data. The message is passed as a string template, so it is always text.
        launchRequest({
            ApiClient.instance.depositCheck(payMasterId, appMoldType)
        }, isShowError = false, success = {
            depositCheckBeanNew.value = Resource.Success(it.data!!, it.code, "${it.msg}")
        }, error = {
            depositCheckBeanNew.value = Resource.Failure(it)
        })
        return this
    }


    var depositBean = SingleLiveEvent<Resource<DepositBean>>()
    var depositDetailBean = SingleLiveEvent<Resource<DepositDetailBean>>()
    var depositCheckBean = SingleLiveEvent<Resource<DepositCheckBean>>()
    var depositCheckBeanNew = SingleLiveEvent<Resource<DepositCheckBeanNew>>()
    var result = MutableLiveData<Resource<Any>>()

}
