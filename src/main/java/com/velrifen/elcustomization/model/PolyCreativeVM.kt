/*
 * Holds LiveData streams of Resource states for an art buy-now item and a page of creative
 * entries, each filled by passing an ApiClient call to the inherited request helper whose
 * callbacks post Loading, Success or Failure. Both fetch methods return the view model for
 * chaining.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.ArtByNowBean
import com.velrifen.elcustomization.been.CreativeBean
import app.common.base.net.state.Resource
import app.common.api.remote.ApiClient

class PolyCreativeVM:CodeBaseViewModel() {
    var creativeList = MutableLiveData<Resource<CreativeBean>>()
    var artBuyNow = MutableLiveData<Resource<ArtByNowBean>>()

    fun fetchArtBuyNow():PolyCreativeVM{
        request({
                ApiClient.instance().fetchArtByNow()
            }, true, success = {
                val response = it.data
                if (response != null) {
                    // Only non-null data is posted; null data leaves observers on the prior value,
                    // such as Loading.
                    artBuyNow.value = Resource.Success(response)
                }
            }, error = {
                artBuyNow.value = Resource.Failure(it)
            }, loading = {
                artBuyNow.value = Resource.Loading

            })
        return this
    }

    /**
     * Each call replaces creativeList's value rather than appending pages; size defaults to 20.
     */
    fun loadCreativeList(page:Int,size:Int = 20):PolyCreativeVM{

        request({
                ApiClient.instance().fetchCreativeList(page,size)
            }, true, success = {
                val response = it.data
                if (response != null) {
                    creativeList.value = Resource.Success(response)
                }
            }, error = {
                creativeList.value = Resource.Failure(it)
            }, loading = {
                creativeList.value = Resource.Loading

            })
        return this
    }

}
