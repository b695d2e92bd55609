/*
 * Runs the address add, delete and list API calls and exposes their outcomes as observable state.
 * Add and delete both report into the shared result field, as Success with the response or Failure
 * with the error. The list call feeds addressList instead. Each method returns the view model
 * itself, so calls can be chained.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.baselibrary.base.BaseViewModel
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.baselibrary.utils.showMessage
import com.velrifen.elcustomization.been.AddressBeen
import common.core.net.http.resource.Resource
import common.core.data.remote.ApiClient

class AddressManagerVM : CodeBaseViewModel() {
    var addressList = SingleLiveEvent<Resource<AddressBeen>>()
    /**
     * Both add and delete write here, so a later call overwrites the earlier outcome.
     */
    var result= MutableLiveData<Resource<Any>>()


    fun addAddress(map: Map<String, String>):AddressManagerVM{
        requestWithCallback(
            {
                ApiClient.getApiService().addAddress(
                    map
                )
            }, onSuccess = { result.value = Resource.Success(it) }, onError = {
                result.value = Resource.Failure(it)
            }
        )
        return this
    }

    fun deleteAddress(addressId:Int): AddressManagerVM {
        requestWithCallback(
            {
               ApiClient.getApiService().deleteAddress(addressId)
            }, onSuccess = {
                showMessage(it.msg.toString())
                result.value = Resource.Success(it) }, onError = {
                result.value = Resource.Failure(it)
            }
        )
        return this
    }


    fun getAddressList():AddressManagerVM{
        requestToLiveData(addressList, true
        ) {
          ApiClient.getApiService().getAddressList()
        }
        return this
    }
}
