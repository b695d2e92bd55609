/*
 * Loads a list of sent auctions and the detail of one auction through the settlement API, and
 * publishes each result as a Resource on its own LiveData. Each method hands request a fetch block
 * plus loading, success and error callbacks that set Loading, Success or Failure on the matching
 * field, which callers observe.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.MySendActionDetail
import com.velrifen.elcustomization.been.MySendAuctionList
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class MySendAuctionVM : CodeBaseViewModel(){
    var sendAuctionList = MutableLiveData<Resource<MySendAuctionList>>()
    var sendAuctionDetail = MutableLiveData<Resource<MySendActionDetail>>()

    fun getMySendAuctionList(
        authStatus: String,
        pageNumber: Int,
        pageSize: Int
    ):MySendAuctionVM{
        request({

            ApiClient.settlementApi()
                .fetchSendAuctionList(
                    authStatus,
                    pageNumber,
                    pageSize
                )

        }, success = {
            it.data?.let {

                // When the response's data is null nothing is posted, so observers keep the
                // previous value, which may still be Loading.
                sendAuctionList.value = Resource.Success(it)
            }
        },error = {
            sendAuctionList.value = Resource.Failure(it)
        },loading = {
            sendAuctionList.value = Resource.Loading
        })
        // Returning the view model lets a caller chain a fetch onto its creation.
        return this
    }

    fun getMySendAuctionDetail(
         id:Int
    ):MySendAuctionVM{
        request({

            ApiClient.settlementApi()
                .fetchSendAuctionDetail(id)

        }, success = {
            it.data?.let {

                // The detail feed also skips a null-data response.
                sendAuctionDetail.value = Resource.Success(it)
            }
        },error = {
            sendAuctionDetail.value = Resource.Failure(it)
        },loading = {
            sendAuctionDetail.value = Resource.Loading
        })
        return this
    }
}
