/*
 * Fetches an order's deliveries through the shared request helper and posts Loading, then Success
 * or Failure, to one LiveData the screen observes.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.been.LogisticsList
import com.velrifen.elcustomization.http.ApiClient

/** Loads an order's deliveries. */
class LogisticsModel : CodeBaseViewModel() {
    val logistics = MutableLiveData<Resource<List<LogisticsList>>>()

    /** Requests the deliveries of [orderNo] into [logistics]; returns this to observe it. */
    fun getLogistics(orderNo: String?): LogisticsModel {
        // A null data field becomes an empty list, so Success never carries null.
        request({ ApiClient.settlementApi().getLogistics(orderNo) },
            success = { logistics.value = Resource.Success(it.data.orEmpty()) },
            error = { logistics.value = Resource.Failure(it) },
            loading = { logistics.value = Resource.Loading })
        return this
    }
}
