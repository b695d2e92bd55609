/*
 * Fetches auction notices, notice details and session lists through the settlement API and
 * publishes each outcome as a Resource state in LiveData. Each method passes an API call and
 * success, error and loading callbacks to the inherited request helper, and those callbacks write
 * Loading, Success or Failure into one field. Both session-list queries write to result, so
 * observers see whichever response was set last.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData

import com.velrifen.elcustomization.been.AuctionNoticeDetail
import com.velrifen.elcustomization.been.SyncAuctionNotice
import com.velrifen.elcustomization.been.SyncSessionsList

import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.http.ApiClient

class AuctionSessionListVM : CodeBaseViewModel() {

    /**
     * Shared by the past-list and current-sessions queries, so the value alone does not show which
     * query produced it.
     */
    var result: MutableLiveData<Resource<SyncSessionsList>> = MutableLiveData()
    var syncAuctionNotice: MutableLiveData<Resource<SyncAuctionNotice>> = MutableLiveData()
    var auctionNoticeDetail: MutableLiveData<Resource<AuctionNoticeDetail>> = MutableLiveData()

    fun getAuctionNotice(auctionId: Int): AuctionSessionListVM {
        request(
            { ApiClient.settlementApi().getAuctionNotice(auctionId) },
            success = {
                it.data?.let {
                    // A successful response with null data sets nothing, so observers keep
                    // whatever value this field last held.
                    syncAuctionNotice.value = Resource.Success(it)
                }
            },
            error = {
                syncAuctionNotice.value = Resource.Failure(it)
            },
            loading = {
                syncAuctionNotice.value = Resource.Loading
            })

        return this
    }

    /**
     * pageNumber and pageSize are passed to the API unchanged, with no checks here.
     */
    fun getSyncAuctionPastList(auctionId: Int, pageNumber: Int, pageSize: Int): AuctionSessionListVM {

        request(
            { ApiClient.settlementApi().getSyncAuctionPastList(auctionId, pageNumber, pageSize) },
            success = {
                it.data?.let {
                    // Replaces result even when it holds a sessions-list response, so mixing both
                    // queries on one screen makes them overwrite each other.
                    result.value = Resource.Success(it)
                }
            },
            error = {
                result.value = Resource.Failure(it)
            },
            loading = {
                result.value = Resource.Loading
            })

        return this
    }

    fun getSyncAuctionSessionsList(auctionId: Int, pageNumber: Int, pageSize: Int): AuctionSessionListVM {

        request(
            { ApiClient.settlementApi().getSyncAuctionSessionsList(auctionId, pageNumber, pageSize) },
            success = {
                it.data?.let {
                    result.value = Resource.Success(it)
                }
            },
            error = {
                result.value = Resource.Failure(it)
            },
            loading = {
                result.value = Resource.Loading
            })

        return this
    }

    /**
     * Fills auctionNoticeDetail, kept separate from syncAuctionNotice, which getAuctionNotice
     * fills for the same auctionId.
     */
    fun gettAuctionNoticeDetail(auctionId: Int): AuctionSessionListVM {
        request(
            { ApiClient.settlementApi().getAuctionNoticeDetail(auctionId) },
            success = {
                it.data?.let {
                    auctionNoticeDetail.value = Resource.Success(it)
                }
            },
            error = {
                auctionNoticeDetail.value = Resource.Failure(it)
            },
            loading = {
                auctionNoticeDetail.value = Resource.Loading
            })

        // Returning this allows chaining, as in
        // vm.gettAuctionNoticeDetail(id).auctionNoticeDetail.observe(...).
        return this
    }
}
