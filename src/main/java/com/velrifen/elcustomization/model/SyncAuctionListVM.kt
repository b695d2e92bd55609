/*
 * Exposes four auction lists to observers as LiveData fields holding Resource states, one field
 * per server query. Each public method passes an ApiClient call to the inherited request helper
 * with three callbacks that write Loading, Success or Failure into the matching field. Each method
 * returns the view model itself, so calls can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.AuctionListInfos
import com.velrifen.elcustomization.been.LimitSessionsEndList
import com.velrifen.elcustomization.been.LimitSessionsList
import com.velrifen.elcustomization.been.PastAuctionList
import lib.core.base.net.state.Resource
import lib.core.data.api.ApiClient

class SyncAuctionListVM : CodeBaseViewModel() {
    /**
     * The fields are var, so assigning a new MutableLiveData would leave existing observers
     * attached to the old instance; update through value instead.
     */
    var result = MutableLiveData<Resource<AuctionListInfos>>()
    var pastAuctionList = MutableLiveData<Resource<PastAuctionList>>()
    var limitAuctionList = MutableLiveData<Resource<LimitSessionsList>>()
    var limitAuctionPastList = MutableLiveData<Resource<LimitSessionsEndList>>()

    // Each call posts Loading, then Success with the response data (if any) or Failure.
    fun getAuctionListInfo() = apply {
        // A successful response whose data is null posts nothing, so the field stays at Loading.
        request(suspend { ApiClient.instance().getAuctionListInfo() },
            success = {
                it.data?.let { v ->
                    result.value = Resource.Success(v)
                }
            },
            error = {
                result.value = Resource.Failure(it)
            },
            loading = {
                result.value = Resource.Loading
            }
        )
    }

    /**
     * pageNumber, pageSize and year are passed to ApiClient unchanged, with no validation here.
     */
    fun getAuctionPastListInfo(
        pageNumber: Int,
        pageSize: Int,
        year: String
    ) = apply {
        // Each page replaces the previous value of pastAuctionList rather than adding to it, so an
        // observer that shows several pages must merge them itself.
        request(
            suspend { ApiClient.instance().getAuctionPastListInfo(pageNumber, pageSize, year) },
            success = {
                it.data?.let { v ->
                    pastAuctionList.value = Resource.Success(v)
                }
            },
            error = {
                pastAuctionList.value = Resource.Failure(it)
            },
            loading = {
                pastAuctionList.value = Resource.Loading
            }
        )
    }

    fun getLimitAuctionList() = apply {
        // Follows the same null-data rule as the other methods: a success without data leaves
        // limitAuctionList at Loading.
        request(
            suspend { ApiClient.instance().getLimitAuctionList() },
            success = {
                it.data?.let { v ->
                    limitAuctionList.value = Resource.Success(v)
                }
            },
            error = {
                limitAuctionList.value = Resource.Failure(it)
            },
            loading = {
                limitAuctionList.value = Resource.Loading
            }
        )
    }
    fun getLimitAuctionPastList(
        pageNumber: Int,
        pageSize: Int,
        year: String
    ) = apply {
        // LiveData's setValue must run on the main thread, so these callbacks depend on request
        // invoking them there.
        request(
            suspend { ApiClient.instance().getLimitAuctionPastList(pageNumber, pageSize, year) },
            success = {
                it.data?.let { v ->
                    limitAuctionPastList.value = Resource.Success(v)
                }
            },
            error = {
                limitAuctionPastList.value = Resource.Failure(it)
            },
            loading = {
                limitAuctionPastList.value = Resource.Loading
            }
        )
    }

}
