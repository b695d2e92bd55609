package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.http.common.SingleLiveEvent
import com.velrifen.elcustomization.been.BidPriceResultBeen
import com.velrifen.elcustomization.been.BidProductBeen
import com.velrifen.elcustomization.been.ConfigInfoBeen
import com.velrifen.elcustomization.been.SettingBean
import com.velrifen.elcustomization.been.SyncLiveBeen
import shared.common.app.api.ApiClient
import shared.common.app.config.ConfigInfoManager
import shared.common.base.net.state.Resource

/**
 * Each load method returns this so calls can be chained, and each posts to its own
 * SingleLiveEvent, so observers of one request never see another's result.
 */
class SyncLiveRoomVM : CodeBaseViewModel() {
    var result = SingleLiveEvent<Resource<SyncLiveBeen>>()
    var serviceList =
        SingleLiveEvent<Resource<MutableList<ConfigInfoBeen.BusinessServiceBeen>>>()
    var bidProductList = SingleLiveEvent<Resource<BidProductBeen>>()
    var bidPriceResult = SingleLiveEvent<Resource<BidPriceResultBeen>>()
    var settingInfo = SingleLiveEvent<Resource<SettingBean>>()


    fun loadSyncLive(productId: Int, auctionId: Int, sessionId: Int): SyncLiveRoomVM {
        launchRequest({
            syncLiveRequest(productId, auctionId, sessionId)
        }, onSuccess = {
            it.data?.let {
                result.value = Resource.Success(it)
            }
        }, onFailed = {
            result.value = Resource.Failure(it)
        })
        return this
    }

    fun loadBusinessServices(appModelType: String): SyncLiveRoomVM {
        // Unlike the other loads, this one uses launchRequestInto with showLoadError set, leaving
        // success and failure posting to that helper.
        launchRequestInto(
            serviceList,
            showLoadError = true
        ) { businessServiceRequest(appModelType) }
        return this
    }

    fun loadBidProducts(
        sessionId: Int,
        type: Int,
        lotNo: Int,
    ): SyncLiveRoomVM {
        launchRequest({
            bidProductRequest(sessionId, type, lotNo)
        }, onSuccess = {
            it.data?.let {
                bidProductList.value = Resource.Success(it)
            }
        }, onFailed = {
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
        // Unlike the other requests, this call goes to ApiClient directly and shows loading, and
        // bidPrice is sent as the given string without parsing.
        launchRequest({
            //正常竞价接口
            ApiClient.settlementApi().submitBidPrice(
                auctionId,
                sessionId,
                moldId,
                bidPrice,
                ratioRange,
                ratioNum
            )
        }, showLoading = true, onSuccess = {
            it.data?.let {
                bidPriceResult.value = Resource.Success(it)
            }
        }, onFailed = {
            bidPriceResult.value = Resource.Failure(it)
        })
        return this
    }

    fun loadSettingInfo(): SyncLiveRoomVM {
        launchRequest({
            settingRequest()
        }, showLoading = true, onSuccess = {
            it.data?.let {
                // realStatus is written into the stored token info before settingInfo is posted,
                // so observers that read ConfigInfoManager already see the new value.
                val userTokenInfo = ConfigInfoManager.userTokenInfo()
                userTokenInfo.realStatus = it.realStatus
                ConfigInfoManager.saveUserTokenInfo(userTokenInfo)
                settingInfo.value = Resource.Success(it)
            }
        }, onFailed = {
            settingInfo.value = Resource.Failure(it)
        })
        return this
    }

}
