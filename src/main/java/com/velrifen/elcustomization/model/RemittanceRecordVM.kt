/*
 * Fetches a list of remittance records and a single record's detail through launchRequest, and
 * publishes each request's loading, success or failure state to its own LiveData.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.RemittanceRecordBean
import com.velrifen.elcustomization.been.RemittanceRecordDetail
import core.common.base.net.state.Resource
import core.common.api.service.ApiClient

class RemittanceRecordVM : CodeBaseViewModel() {
    var result = MutableLiveData<Resource<RemittanceRecordBean>>()
    var detail = MutableLiveData<Resource<RemittanceRecordDetail>>()

    /**
     * Asks for 20 records per call. If the response data is null, onSuccess sets nothing, so
     * result stays at the Loading value set by onStart.
     */
    fun getRemittanceRecordList(remittanceStatus: String, remittanceId: Int): RemittanceRecordVM {
        launchRequest({
            ApiClient.Companion.getService().remittanceRecordList(remittanceStatus, remittanceId, 20)
        }, onStart = {
            result.value = Resource.Loading
        }, onSuccess = {
            it.data?.let { it1 ->
                result.value = Resource.Success(it1)

            }
        }, onFailed = {
            result.value = Resource.Failure(it)
        })

        // Returns this so the caller can chain straight into observing result.
        return this
    }

    /**
     * Writes only to detail, so list and detail requests never overwrite each other's state.
     */
    fun getRemittanceRecordDetail(remittanceId: Int): RemittanceRecordVM {
        launchRequest({
            ApiClient.Companion.getService().remittanceRecordDetail(remittanceId)
        }, onStart = {
            detail.value = Resource.Loading
        }, onSuccess = {
            it.data?.let { it1 ->
                detail.value = Resource.Success(it1)

            }
        }, onFailed = {
            detail.value = Resource.Failure(it)
        })

        return this
    }
}
