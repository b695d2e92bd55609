/*
 * Holds share-dialog state as observable LiveData: each method builds a parameter map, calls the
 * settlement API through the inherited request helper, and posts Loading, Success or Failure to
 * its own LiveData. shareCallback feeds result and sharePoster feeds shareUrl, so observers of one
 * never see the other's outcome.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.ShareUrl
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class ShareDialogVM : CodeBaseViewModel() {
    var result: MutableLiveData<Resource<Any>> = MutableLiveData()
    var shareUrl: MutableLiveData<Resource<ShareUrl>> = MutableLiveData()

    fun shareCallback(objectId:Int,shareType: Int,dimType: Int,moldId:Int): ShareDialogVM{
        val params= mutableMapOf<String,Any>()
        params["shareType"] = shareType
        params["dimType"] = dimType
        // -1 leaves moldId out of the request
        if(moldId!=-1){
            params["moldId"] = moldId
        }
        // A success whose data is null leaves result untouched.
        request({ ApiClient.settlementApi().shareCallback(objectId, params)}, success = {
            it.data?.let { it1 -> result.value = Resource.Success(it1 as Any) }
        }, error = {
            result.value = Resource.Failure(it)
        }, loading = {
            result.value = Resource.Loading
        })
        // Returning the view model lets a caller chain straight into observing, e.g.
        // shareCallback(...).result.observe(...).
        return this
    }

    /** Optional parameters passed as -1 are left out of the request. */
    fun sharePoster(objectId:Int,shareType: Int,dimType: Int,liveStatus: Int,moldId:Int): ShareDialogVM{
        val params= mutableMapOf<String,Any>()
        params["shareType"] = shareType
        params["dimType"] = dimType
        // Example: liveStatus=-1 and moldId=3 send shareType, dimType and moldId only.
        if(liveStatus!=-1){
            params["liveStatus"] = liveStatus
        }
        if(moldId!=-1){
            params["moldId"] = moldId
        }
        // Unlike shareCallback, the share dialog shows its loading indicator for this request.
        request({ ApiClient.settlementApi().sharePoster(objectId, params)}, success = {
            it.data?.let { it1 -> shareUrl.value = Resource.Success(it1) }
        }, error = {
            shareUrl.value = Resource.Failure(it)
        }, loading = {
            shareUrl.value = Resource.Loading
        })
        // Same chaining contract as shareCallback, but through shareUrl.
        return this
    }

}
