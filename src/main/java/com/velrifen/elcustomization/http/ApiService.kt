package com.velrifen.elcustomization.http

import com.velrifen.baselibrary.been.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The other version's endpoints, as its view models call them: each is the path of its own name,
 * its arguments as query parameters (a request object: posted as the body).
 */
interface ApiService {
    // beans
    @GET("getSyncSessionsDetail") suspend fun getSyncSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SessionDetail>
    @GET("getSyncPastSessionsDetail") suspend fun getSyncPastSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SessionDetail>
    @GET("postRemindSet") suspend fun postRemindSet(@Query("type") type: Int, @Query("remindObjId") remindObjId: Int, @Query("remindObjType") remindObjType: Int, @Query("appMoldType") appMoldType: Int, @Query("remindTime") remindTime: Int, @Query("actualStart") actualStart: Int): BaseResponse<Any>
    @GET("offlinePay") suspend fun offlinePay(@Query("auctionId") auctionId: Int, @Query("objectId") objectId: Int, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String, @Query("activityPrice") activityPrice: String, @Query("ratioRange") ratioRange: Int, @Query("addDeposit") addDeposit: Int): BaseResponse<Any>
    @GET("offlinePayLimit") suspend fun offlinePayLimit(@Query("objectId") objectId: Int, @Query("payType") payType: Int, @Query("activityPrice") activityPrice: String, @Query("addDeposit") addDeposit: Int, @Query("payLabel") payLabel: String, @Query("sessionsId") sessionsId: Int, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String): BaseResponse<Any>
    @GET("offlinePayOrder") suspend fun offlinePayOrder(@Query("appMoldType") appMoldType: Int, @Query("payNo") payNo: String, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String): BaseResponse<Any>
    @GET("getAuctionProductsList") suspend fun getAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.AuctionProductList>
    @GET("getLastAuctionProductsList") suspend fun getLastAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.AuctionProductList>
    @GET("getLimitAuctionProductsList") suspend fun getLimitAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("limitStatus") limitStatus: Int, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.LimitAuctionProductList>
    @GET("getLimitSessionNotice") suspend fun getLimitSessionNotice(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SyncAuctionNotice>
    @GET("getSyncSessionNotice") suspend fun getSyncSessionNotice(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SyncAuctionNotice>
    @GET("getLimitSessionNoticeDetail") suspend fun getLimitSessionNoticeDetail(@Query("noticeId") noticeId: Int): BaseResponse<com.velrifen.elcustomization.been.AuctionNoticeDetail>
    @GET("getSyncSessionNoticeDetail") suspend fun getSyncSessionNoticeDetail(@Query("noticeId") noticeId: Int): BaseResponse<com.velrifen.elcustomization.been.AuctionNoticeDetail>
    @GET("getLimitSessionsDetail") suspend fun getLimitSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.LimitSessionDetail>
    @GET("getLinkManDetail") suspend fun getLinkManDetail(@Query("linkmanId") linkmanId: Int): BaseResponse<com.velrifen.elcustomization.been.LinkManDetail>
    @GET("bankAccount") suspend fun bankAccount(@Query("account") account: String): BaseResponse<com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean>
    @GET("getBankList") suspend fun getBankList(): BaseResponse<MutableList<com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean>>
    @GET("easyLink") suspend fun easyLink(@Query("payNo") payNo: String, @Query("remittanceAccount") remittanceAccount: String, @Query("payType") payType: Int, @Query("appMoldType") appMoldType: String): BaseResponse<com.velrifen.elcustomization.been.BankUrlBean>
    @GET("historicalList") suspend fun historicalList(): BaseResponse<com.velrifen.elcustomization.been.HistoricalListBean>
}
