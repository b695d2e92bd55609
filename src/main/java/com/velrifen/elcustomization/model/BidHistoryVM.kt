/*
 * Loads bid history for an object and bid and reports Loading, then Success or Failure, through
 * result.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.BidHistory
import lib.shared.app.api.ApiClient
import lib.shared.base.http.state.Resource

class BidHistoryVM : CodeBaseViewModel() {

    var result: MutableLiveData<Resource<BidHistory>> = MutableLiveData()

    fun getBidHistory(objectId: Int, bidId:Int): BidHistoryVM {
       request({
            // The third argument fixes the page size at 20.
            ApiClient.instance().getBidHistory(objectId,bidId,20)
        },loading = {
            result.value = Resource.Loading
        },success = {
            it.data?.let {
                // Runs only when the response carries data; otherwise result keeps its previous
                // value.
                result.value = Resource.Success(it)
            }
        },error = {
            result.value = Resource.Failure(it)
        })
       return this
    }


}
