/*
 * Loads, changes and settles orders through the settlement API and reports each outcome as a
 * Resource posted to that call's own SingleLiveEvent. Each public method gathers its arguments,
 * either passed straight through or packed into a string-keyed map, and hands an api lambda to the
 * inherited requestWithResult or request. Screens call a method and then observe the matching
 * field, which receives Loading, Success or Failure values. The methods share no state beyond
 * these result fields, so they can be called in any order, and each returns the view model itself
 * through apply so calls can be chained.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.ConfirmBeen
import com.velrifen.elcustomization.been.HistoryOrderDetailBean
import com.velrifen.elcustomization.been.HistoryOrderListBeen
import com.velrifen.elcustomization.been.OrderInfoBeen
import com.velrifen.elcustomization.been.OrderListBeen
import com.velrifen.elcustomization.been.SettlementBeen
import core.shared.base.network.state.Resource
import core.shared.data.api.ApiClient

class OrderInfoVM : CodeBaseViewModel() {

    /**
     * 获取订单列表
     */
    var orderList: SingleLiveEvent<Resource<OrderListBeen>> = SingleLiveEvent()

    /**
     * The page size is fixed at 10, so callers only choose the page number; if the response
     * carries null data, no Success is posted.
     */
    fun getOrderList(orderType: Int, pageNum: Int) = apply {
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().getOrderList(orderType, pageNum, 10) },
            showErrorView = true,
            event = { it.data?.let { orderList.value = Resource.Success(it) } },
            failure = { orderList.value = Resource.Failure(it) },
            loading = { orderList.value = Resource.Loading }
        )
    }

    /**
     * 获取订单信息
     */
    var orderInfo: SingleLiveEvent<Resource<OrderInfoBeen>> = SingleLiveEvent()

    fun getOrderInfo(orderId: String, sessionId: Int, auctionId: Int, appMoldType: Int) = apply {
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().getOrderInfo(orderId, sessionId, auctionId, appMoldType) },
            showErrorView = true,
            event = { it.data?.let { orderInfo.value = Resource.Success(it) } },
            failure = { orderInfo.value = Resource.Failure(it) },
            loading = { orderInfo.value = Resource.Loading }
        )
    }

    /**
     * 删除订单
     */
    var deleteOrderResult: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    /**
     * Unlike most methods here, showErrorView is not passed, so error display follows the base
     * request's default.
     */
    fun delOrder(orderNo: String) = apply {
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().deleteOrder(orderNo) },
            event = { deleteOrderResult.value = Resource.Success(it.data ?: Unit) },
            failure = { deleteOrderResult.value = Resource.Failure(it) },
            loading = { deleteOrderResult.value = Resource.Loading }
        )
    }

    /**
     * 确认订单
     */
    var confirmOrderResult: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    fun orderConfirm(orderNo: String) = apply {
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().orderConfirm(orderNo) },
            showErrorView = true,
            event = { confirmOrderResult.value = Resource.Success(it.data ?: Unit) },
            failure = { confirmOrderResult.value = Resource.Failure(it) },
            loading = { confirmOrderResult.value = Resource.Loading }
        )
    }


    /**
     * 绑定订单地址
     */
    val bindOrderAddressResult: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    fun bindOrderAddress(orderNo: String, memberId: String, receiveCountry: String,
                         receiveName: String, receiveMobile: String, receiveProvince: String,
                         receiveCity: String, receiveRegion: String, receiveAddress: String, deliveryType: Int, deliveryRemark: String) = apply {
        // The map keys are the request field names the endpoint reads, and deliveryType is stored
        // as an Int, not a String.
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["memberId"] = memberId
        map["receiveCountry"] = receiveCountry
        map["receiveName"] = receiveName
        map["receiveMobile"] = receiveMobile
        map["receiveProvince"] = receiveProvince
        map["receiveCity"] = receiveCity
        map["receiveRegion"] = receiveRegion
        map["receiveAddress"] = receiveAddress
        map["deliveryType"] = deliveryType
        map["deliveryRemark"] = deliveryRemark

        // This passes the result field itself as event, so the base request posts the states
        // instead of the lambdas used elsewhere.
        request(
            model = this,
            api = { ApiClient.settlementApi().bindOrderAddress(map) },
            event = bindOrderAddressResult,
            showErrorView = true
        )
    }

    /**
     * 获取结算信息
     */
    val settlementResult: SingleLiveEvent<Resource<SettlementBeen>> = SingleLiveEvent()

    fun getSettlement(orderNo: String, payMasterId: String, appMoldType: String, auctionId: String,
                      sessionsId: Int, deduction: Int) = apply {
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["payMasterId"] = payMasterId
        map["appMoldType"] = appMoldType
        map["auctionId"] = auctionId
        map["sessionsId"] = sessionsId
        map["deduction"] = deduction

        // showLoading is false and there is no loading lambda, so this method posts no Loading
        // value; observers see only Success, or Failure if the call fails.
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().getSettlement(map) },
            showErrorView = true,
            showLoading = false,
            event = { it.data?.let { settlementResult.value = Resource.Success(it) } },
            failure = { settlementResult.value = Resource.Failure(it) }
        )
    }

    /**
     * 调取结算
     */
    val confirmSettlementResult: SingleLiveEvent<Resource<ConfirmBeen>> = SingleLiveEvent()

    fun confirmSettlement(orderNo: String, appMoldType: String, auctionId: String,
                          sessionsId: Int, deduction: Int) = apply {
        // The keys match getSettlement except that payMasterId is not sent.
        val map = mutableMapOf<String, Any>()
        map["orderNo"] = orderNo
        map["appMoldType"] = appMoldType
        map["auctionId"] = auctionId
        map["sessionsId"] = sessionsId
        map["deduction"] = deduction

        // The confirmation result goes straight into confirmSettlementResult through the base
        // request, as in bindOrderAddress.
        request(
            model = this,
            api = { ApiClient.settlementApi().confirmSettlement(map) },
            event = confirmSettlementResult,
            showErrorView = true
        )
    }

    /**
     * 获取历史订单列表
     */
    var historyOrderList: SingleLiveEvent<Resource<HistoryOrderListBeen>> = SingleLiveEvent()

    fun getHistoryOrderList(orderId: Int) = apply {
        val map = mutableMapOf<String, Any>()
        // -1 means no order id: getHistoryOrderList(-1) sends only {pageSize=20}, while
        // getHistoryOrderList(57) sends {orderId=57, pageSize=20}.
        if (orderId != -1) {
            map["orderId"] = orderId
        }
        // History pages hold 20 entries, twice the size used by getOrderList.
        map["pageSize"] = 20

        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().getHistoryOrderList(map) },
            showErrorView = true,
            event = { it.data?.let { historyOrderList.value = Resource.Success(it) } },
            failure = { historyOrderList.value = Resource.Failure(it) },
            loading = { historyOrderList.value = Resource.Loading }
        )
    }

    /**
     * 获取历史订单详情
     */
    var historyOrderDetail: SingleLiveEvent<Resource<HistoryOrderDetailBean>> = SingleLiveEvent()

    /**
     * The order number is passed straight to the API; as with the other list and detail calls,
     * null data produces no Success.
     */
    fun getHistoryOrderInfo(orderNo: String) = apply {
        requestWithResult(
            model = this,
            api = { ApiClient.settlementApi().getHistoryOrderInfo(orderNo) },
            showErrorView = true,
            event = { it.data?.let { historyOrderDetail.value = Resource.Success(it) } },
            failure = { historyOrderDetail.value = Resource.Failure(it) },
            loading = { historyOrderDetail.value = Resource.Loading }
        )
    }


}
