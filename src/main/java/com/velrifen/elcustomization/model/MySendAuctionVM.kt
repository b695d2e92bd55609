package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.MySendActionDetail
import com.velrifen.elcustomization.been.MySendAuctionList
import h.f.a.e.g.Resource
import h.f.b.h.ApiClient

/**
 * Each request posts Loading, then Success or Failure, to its own LiveData; list and detail states
 * never mix.
 */
class MySendAuctionVM : CodeBaseViewModel(){
    var sendAuctionList = MutableLiveData<Resource<MySendAuctionList>>()
    var sendAuctionDetail = MutableLiveData<Resource<MySendActionDetail>>()

    fun getMySendAuctionList(
        authStatus: String,
        pageNumber: Int,
        pageSize: Int
    ):MySendAuctionVM{
        // Returns this so a caller can chain the request with reading sendAuctionList.
        launchRequest(this,{

            ApiClient.settlementApi()
                .fetchSendAuctionList(
                    authStatus,
                    pageNumber,
                    pageSize
                )

        }, res = {
            it.data?.let {

                // A response with null data posts nothing, so observers keep seeing Loading from
                // start rather than a Success or Failure.
                sendAuctionList.value = Resource.Success(it)
            }
        },err = {
            sendAuctionList.value = Resource.Failure(it)
        },start = {
            sendAuctionList.value = Resource.Loading
        })
        return this
    }

    fun getMySendAuctionDetail(
         id:Int
    ):MySendAuctionVM{
        launchRequest(this,{

            ApiClient.settlementApi()
                .fetchSendAuctionDetail(id)

        }, res = {
            it.data?.let {

                // Null data leaves sendAuctionDetail at Loading.
                sendAuctionDetail.value = Resource.Success(it)
            }
        },err = {
            sendAuctionDetail.value = Resource.Failure(it)
        },start = {
            sendAuctionDetail.value = Resource.Loading
        })
        return this
    }
}
