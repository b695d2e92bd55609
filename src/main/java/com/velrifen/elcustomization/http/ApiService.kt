package com.velrifen.elcustomization.http

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.BidPriceResultBeen
import com.velrifen.elcustomization.been.BidProductBeen
import com.velrifen.elcustomization.been.ConfigInfoBeen
import com.velrifen.elcustomization.been.LimitBottomButtonBean
import com.velrifen.elcustomization.been.LimitProductDetailBean
import com.velrifen.elcustomization.been.SettingBean
import com.velrifen.elcustomization.been.SyncLiveBeen
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The other version's endpoints, as its view models call them: each is the path of its own name,
 * its arguments as query parameters (a request object: posted as the body).
 */
interface ApiService {
    // sync
    @GET("syncLiveRequest") suspend fun syncLiveRequest(@Query("productId") productId: Int, @Query("auctionId") auctionId: Int, @Query("sessionId") sessionId: Int): BaseResponse<SyncLiveBeen>
    @GET("businessServiceRequest") suspend fun businessServiceRequest(@Query("appModelType") appModelType: String): BaseResponse<MutableList<ConfigInfoBeen.BusinessServiceBeen>>
    @GET("bidProductRequest") suspend fun bidProductRequest(@Query("sessionId") sessionId: Int, @Query("type") type: Int, @Query("lotNo") lotNo: Int): BaseResponse<BidProductBeen>
    @GET("submitBidPrice") suspend fun submitBidPrice(@Query("auctionId") auctionId: Int, @Query("sessionId") sessionId: Int, @Query("moldId") moldId: Int, @Query("bidPrice") bidPrice: String, @Query("ratioRange") ratioRange: Int, @Query("ratioNum") ratioNum: Int): BaseResponse<BidPriceResultBeen>
    @GET("settingRequest") suspend fun settingRequest(): BaseResponse<SettingBean>
    @GET("getLimitBottomButton") suspend fun getLimitBottomButton(@Query("objectId") objectId: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int): BaseResponse<LimitBottomButtonBean>
    @GET("getLimitProductDetail") suspend fun getLimitProductDetail(@Query("productId") productId: Int): BaseResponse<LimitProductDetailBean>
    @GET("getNextPrice") suspend fun getNextPrice(@Query("objectId") objectId: Int, @Query("InitialPrice") initialPrice: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("appMoldType") appMoldType: Int): BaseResponse<List<String>>
    @GET("limitBid") suspend fun limitBid(@Query("objectId") objectId: Int, @Query("bidPrice") bidPrice: String, @Query("memberHide") memberHide: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("curCode") curCode: String): BaseResponse<Any>
    @GET("limitEntrustBid") suspend fun limitEntrustBid(@Query("objectId") objectId: Int, @Query("entrustPrice") entrustPrice: String, @Query("entrustHideType") entrustHideType: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("curCode") curCode: String, @Query("initialPrice") initialPrice: Int): BaseResponse<Any>
    @GET("postRemindSet") suspend fun postRemindSet(@Query("type") type: Int, @Query("remindObjId") remindObjId: Int, @Query("remindObjType") remindObjType: Int, @Query("appMoldType") appMoldType: Int, @Query("remindTime") remindTime: Int, @Query("actualStart") actualStart: Int): BaseResponse<Any>
}
