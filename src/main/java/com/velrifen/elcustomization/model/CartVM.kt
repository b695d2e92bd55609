/*
 * Wraps cart calls on ApiClient in the base view model's request helper and publishes each outcome
 * to its own SingleLiveEvent as a Resource. Each method starts one request and returns this, so
 * calls can be chained, while observers read the outcome from the matching field. Most methods
 * drop a success whose data is null, so their observers get no update in that case.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.ArtCheckBean
import com.velrifen.elcustomization.been.ArtSubmitResultBean
import com.velrifen.elcustomization.been.CartListBean
import com.velrifen.elcustomization.been.CartOrderList
import com.velrifen.elcustomization.been.CartProductCountBean
import com.velrifen.elcustomization.been.CartProductNumBean
import com.velrifen.elcustomization.been.CartSubmitOrderList
import common.kit.base.result.state.Resource
import common.kit.network.api.ApiClient

class CartVM : CodeBaseViewModel() {
    /**
     * Only cartDel writes here, and it maps null data to Unit so a successful delete is still
     * reported.
     */
    var result = SingleLiveEvent<Resource<Any>>()
    var cartProductNumBean = SingleLiveEvent<Resource<CartProductNumBean>>()
    var cartListBean = SingleLiveEvent<Resource<CartListBean>>()
    var artCheckBean = SingleLiveEvent<Resource<ArtCheckBean>>()
    var artSubmitResultBean = SingleLiveEvent<Resource<ArtSubmitResultBean>>()
    var cartProductCountBean = SingleLiveEvent<Resource<CartProductCountBean>>()

    /**
     * This is the only method that also posts Loading, so a success with null data leaves Loading
     * as the last value its observers saw.
     */
    fun updateCart(productId: Int, addItemCnt: String, itemCnt: String): CartVM {
        request(
            {
                ApiClient.instance().updateCart(productId, addItemCnt, itemCnt)
            }, done = {
                it.data?.let { data -> cartProductNumBean.value = Resource.Success(data) }
            }, error = {
                cartProductNumBean.value = Resource.Failure(it)
            }, loading = {
                // Reports the loading state as the request starts
                cartProductNumBean.value = Resource.Loading
            }
        )
        return this
    }

    /**
     * With no loading callback, observers see only Success with non-null data or Failure.
     */
    fun cartProductCount(): CartVM {
        request(
            {
                ApiClient.instance().cartProductCount()
            }, done = {
                it.data?.let { data -> cartProductCountBean.value = Resource.Success(data) }
            }, error = {
                cartProductCountBean.value = Resource.Failure(it)
            }
        )
        return this
    }

    /**
     * Unlike the other methods, this reports success even when the response carries no data.
     */
    fun cartDel(productIds: String): CartVM {
        request(
            {
                ApiClient.instance().cartDel(productIds)
            }, done = {
                result.value = Resource.Success(it.data ?: Unit)
            }, error = {
                result.value = Resource.Failure(it)
            }
        )
        return this
    }

    /**
     * All arguments are passed to ApiClient unchanged, and the outcome goes to
     * artSubmitResultBean.
     */
    fun cartSubmitOrders(deliveryType:Int,addressId:Int,orderRemark:String,carSubmitArray: CartSubmitOrderList,orderCnt:Int,orderPrice:String): CartVM {
        request(
            {
                ApiClient.instance().cartSubmitOrders(deliveryType,addressId,orderRemark,carSubmitArray,orderCnt,orderPrice)
            }, done = {
                it.data?.let { data -> artSubmitResultBean.value = Resource.Success(data) }
            }, error = {
                artSubmitResultBean.value = Resource.Failure(it)
            }
        )
        return this
    }

    /**
     * The outcome goes to artCheckBean, and a success with null data posts nothing.
     */
    fun artPayCheck(carProductArray: CartOrderList): CartVM {
        request(
            {
                ApiClient.instance().artPayCheck(carProductArray)
            }, done = {
                it.data?.let { data -> artCheckBean.value = Resource.Success(data) }
            }, error = {
                artCheckBean.value = Resource.Failure(it)
            }
        )
        return this
    }

    /**
     * The outcome goes to cartListBean, and a success with null data posts nothing.
     */
    fun memCartList(): CartVM {
        request(
            {
                ApiClient.instance().memCartList()
            }, done = {
                it.data?.let { data -> cartListBean.value = Resource.Success(data) }
            }, error = {
                cartListBean.value = Resource.Failure(it)
            }
        )
        return this
    }
}
