/*
 * A view model for attention and footprint lists that exposes request outcomes as Resource values
 * in LiveData. Each request method hands an ApiClient call and success, failure and loading
 * callbacks to e, and the callbacks write into the matching field. Each method returns this, so a
 * caller can chain an observe call.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.AttentionFootBean
import shared.common.app.api.ApiClient
import shared.common.base.net.state.Resource

class AttentionFootVM : CodeBaseViewModel() {
    /**
     * Both list queries write here, so an observer cannot tell which query produced the latest
     * value.
     */
    var result: MutableLiveData<Resource<AttentionFootBean>> = MutableLiveData()


    var delete: MutableLiveData<Resource<Any>> = MutableLiveData()


    fun deleteFoot(): AttentionFootVM {
        e({
            // A success with null data still becomes Success(Unit).
            ApiClient.instance.deleteFoot()
        }, successResponse = {
            delete.value = Resource.Success(it.data ?: Unit)
        }, failureResponse = {
            delete.value = Resource.Failure(it)
        }, loadingResponse = {
            delete.value = Resource.Loading
        })
        return this
    }


    /**
     * If a success carries null data, result keeps its earlier value.
     */
    fun getAttentionList(appMoldType: Int, followId: Int): AttentionFootVM {
        e({
            // The page size is fixed at 20, and followId takes the place the footprint query gives
            // to pageNumber.
            ApiClient.instance.getAttentionList(appMoldType, followId, 20)
        }, successResponse = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, failureResponse = {
            result.value = Resource.Failure(it)
        }, loadingResponse = {
            result.value = Resource.Loading
        })
        return this
    }


    fun getFootList(appMoldType: Int, pageNumber: Int): AttentionFootVM {
        e({
            ApiClient.instance.getFootList(appMoldType, pageNumber, 20)
        }, successResponse = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, failureResponse = {
            result.value = Resource.Failure(it)
        }, loadingResponse = {
            result.value = Resource.Loading
        })
        return this
    }


}
