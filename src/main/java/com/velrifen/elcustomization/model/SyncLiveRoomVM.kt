/*
 * Backs a live auction room: each method sends one settlement API call through the inherited
 * request helper and posts the outcome, as Resource.Success or Resource.Failure, into its own
 * SingleLiveEvent field. Every method returns the same instance, so calls can be chained. Only
 * loadSettingInfo also changes stored state, copying realStatus into the saved user token info
 * before it publishes.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.BidPriceResultBeen
import com.velrifen.elcustomization.been.BidProductBeen
import com.velrifen.elcustomization.been.ConfigInfoBeen
import com.velrifen.elcustomization.been.SettingBean
import com.velrifen.elcustomization.been.SyncLiveBeen
import com.velrifen.elcustomization.http.ApiClient
import app.common.core.config.ConfigInfoManager
import com.velrifen.baselibrary.http.common.Resource

class SyncLiveRoomVM : CodeBaseViewModel() {
    /**
     * Filled by loadSyncLive; a successful response whose data is null posts nothing here, so
     * observers get no event for that case.
     */
    var result = SingleLiveEvent<Resource<SyncLiveBeen>>()
    var serviceList =
        SingleLiveEvent<Resource<MutableList<ConfigInfoBeen.BusinessServiceBeen>>>()
    var bidProductList = SingleLiveEvent<Resource<BidProductBeen>>()
    var bidPriceResult = SingleLiveEvent<Resource<BidPriceResultBeen>>()
    var settingInfo = SingleLiveEvent<Resource<SettingBean>>()


    fun loadSyncLive(productId: Int, auctionId: Int, sessionId: Int): SyncLiveRoomVM {
        request({
            ApiClient.settlementApi().syncLiveRequest(productId, auctionId, sessionId)
        }, success = {
            it.data?.let {
                result.value = Resource.Success(it)
            }
        }, error = {
            result.value = Resource.Failure(it)
        })
        // Returning this lets a caller chain several load calls on one instance.
        return this
    }

    fun loadBusinessServices(appModelType: String): SyncLiveRoomVM {
        request({ ApiClient.settlementApi().businessServiceRequest(appModelType) },
            success = { serviceList.value = Resource.Success(it.data ?: mutableListOf()) },
            error = { serviceList.value = Resource.Failure(it) })
        return this
    }

    fun loadBidProducts(
        sessionId: Int,
        type: Int,
        lotNo: Int,
    ): SyncLiveRoomVM {
        request({
            ApiClient.settlementApi().bidProductRequest(sessionId, type, lotNo)
        }, success = {
            it.data?.let {
                // As with result, a success without data leaves bidProductList untouched.
                bidProductList.value = Resource.Success(it)
            }
        }, error = {
            bidProductList.value = Resource.Failure(it)
        })
        return this
    }


    fun submitBid(
        auctionId: Int,
        sessionId: Int,
        moldId: Int,
        bidPrice: String,
        ratioRange: Int,
        ratioNum: Int,
    ): SyncLiveRoomVM {
        // bidPrice is sent as the given string without parsing.
        request({
            //正常竞价接口
            ApiClient.settlementApi().submitBidPrice(
                auctionId,
                sessionId,
                moldId,
                bidPrice,
                ratioRange,
                ratioNum
            )
        }, success = {
            it.data?.let {
                // Posted only when the response carries data; an error posts Failure instead.
                bidPriceResult.value = Resource.Success(it)
            }
        }, error = {
            bidPriceResult.value = Resource.Failure(it)
        })
        return this
    }

    fun loadSettingInfo(): SyncLiveRoomVM {
        request({
            ApiClient.settlementApi().settingRequest()
        }, success = {
            it.data?.let {
                // The stored token info is read, its realStatus overwritten from the response and
                // saved back, all before settingInfo is posted, so the saved status is updated
                // first.
                val userTokenInfo = ConfigInfoManager.userTokenInfo()
                userTokenInfo.realStatus = it.realStatus
                ConfigInfoManager.saveUserTokenInfo(userTokenInfo)
                settingInfo.value = Resource.Success(it)
            }
        }, error = {
            settingInfo.value = Resource.Failure(it)
        })
        return this
    }

}
