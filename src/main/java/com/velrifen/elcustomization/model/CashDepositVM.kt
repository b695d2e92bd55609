/*
 * Loads a page of the cash deposit list and reports Loading, then Success or Failure, through
 * result for observers.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.CashDepositList
import lib.shared.app.api.ApiClient
import lib.shared.base.http.state.Resource

class CashDepositVM : CodeBaseViewModel() {

    var result: MutableLiveData<Resource<CashDepositList>> = MutableLiveData()

    fun getCashDepositList(payId:Int,pageSize:Int,PayType:Int,AppMoldType:Int): CashDepositVM {
       request({
            ApiClient.instance().getCashDepositList(payId,pageSize,PayType,AppMoldType)
        },loading = {
            result.value = Resource.Loading
        },success = {
            it.data?.let {
                // A response with null data sets nothing, leaving result unchanged.
                result.value = Resource.Success(it)
            }
        },error = {
            result.value = Resource.Failure(it)
        })
       // Returns itself so a caller can chain this call, for example to reach result.
       return this
    }


}
