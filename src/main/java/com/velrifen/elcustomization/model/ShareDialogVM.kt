package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.ShareUrl
import app.lib.base.http.state.Resource
import app.lib.net.api.ApiClient

/**
 * Each request publishes Loading, then Success or Failure, into its own LiveData, so observers of
 * one call never see the other's states.
 */
class ShareDialogVM : CodeBaseViewModel() {
    var result: MutableLiveData<Resource<Any>> = MutableLiveData()
    var shareUrl: MutableLiveData<Resource<ShareUrl>> = MutableLiveData()

    /**
     * Always sends shareType and dimType; objectId goes to the API separately from the map.
     */
    fun shareCallback(objectId:Int,shareType: Int,dimType: Int,moldId:Int): ShareDialogVM{
        val params= mutableMapOf<String,Any>()
        params["shareType"] = shareType
        params["dimType"] = dimType
        // -1 leaves moldId out of the request
        if(moldId!=-1){
            params["moldId"] = moldId
        }
        e({ ApiClient.api().shareCallback(objectId, params)}, onResponse = {
            it.data?.let { it1 -> result.value = Resource.Success(it1 as Any) }
        }, onFailure = {
            result.value = Resource.Failure(it)
        }, onStart = {
            result.value = Resource.Loading
        })
        // Returning this lets a caller start the request and observe the LiveData in one chain.
        return this
    }

    /** Optional parameters passed as -1 are left out of the request. */
    fun sharePoster(objectId:Int,shareType: Int,dimType: Int,liveStatus: Int,moldId:Int): ShareDialogVM{
        val params= mutableMapOf<String,Any>()
        params["shareType"] = shareType
        params["dimType"] = dimType
        if(liveStatus!=-1){
            params["liveStatus"] = liveStatus
        }
        if(moldId!=-1){
            params["moldId"] = moldId
        }
        // Unlike shareCallback, this request asks for the loading indicator to be shown.
        e({ ApiClient.api().sharePoster(objectId, params)}, onResponse = {
            it.data?.let { it1 -> shareUrl.value = Resource.Success(it1) }
        }, isShowLoading = true,onFailure = {
            shareUrl.value = Resource.Failure(it)
        }, onStart = {
            shareUrl.value = Resource.Loading
        })
        return this
    }

}
