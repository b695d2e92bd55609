/*
 * Loads the auction houses through the shared request helper into one LiveData.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.elcustomization.been.SelectAuctionBeen
import com.velrifen.elcustomization.http.ApiClient

/** The auction houses to pick from, posted to [auctionList] as Loading, then Success or Failure. */
class SelectAuctionVM : CodeBaseViewModel() {

    val auctionList: MutableLiveData<Resource<List<SelectAuctionBeen>>> = MutableLiveData()

    fun loadAuctionList() {
        // Each call posts Loading first and replaces the previous state; a null list from the
        // server is posted as an empty one, so Success always carries a list.
        request({ ApiClient.settlementApi().loadAuctionList() },
            success = { auctionList.value = Resource.Success(it.data ?: emptyList()) },
            error = { auctionList.value = Resource.Failure(it) },
            loading = { auctionList.value = Resource.Loading })
    }
}
