/*
 * Declares the server's endpoints as Retrofit suspend functions that ApiClient implements. Each
 * call resolves its relative path against the base URL and sends every argument as a query
 * parameter, except resetPassword, which posts a JSON body. Gson turns the reply into a
 * BaseResponse. A non-2xx status makes the call throw instead of return, so code is only checked
 * on replies that arrive. Query names are exact wire names and vary between endpoints (sessionId
 * or sessionsId, appMoldType or appModelType). Renaming a Kotlin parameter changes nothing on the
 * wire, but changing an annotation string does.
 */
package com.velrifen.elcustomization.http

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AuctionProductList
import com.velrifen.elcustomization.been.Category
import com.velrifen.elcustomization.been.CommentCatagory
import com.velrifen.elcustomization.been.GuidelInfo
import com.velrifen.elcustomization.been.HelpCenter
import com.velrifen.elcustomization.been.LimitCategoryProductList
import com.velrifen.elcustomization.been.NewsDetails
import com.velrifen.elcustomization.been.NewsInfo
import com.velrifen.elcustomization.been.SelectAuctionBeen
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
    // beans
    @GET("getSyncSessionsDetail") suspend fun getSyncSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SessionDetail>
    /**
     * Uses the same sessionsId query and bean type as getSyncSessionsDetail; only the path
     * differs.
     */
    @GET("getSyncPastSessionsDetail") suspend fun getSyncPastSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SessionDetail>
    /**
     * Although it posts a setting, this is a GET with all six ints in the query. data is typed
     * Any, so Gson hands back untyped maps, lists, strings or Doubles; a JSON 3 arrives as 3.0.
     */
    @GET("postRemindSet") suspend fun postRemindSet(@Query("type") type: Int, @Query("remindObjId") remindObjId: Int, @Query("remindObjType") remindObjType: Int, @Query("appMoldType") appMoldType: Int, @Query("remindTime") remindTime: Int, @Query("actualStart") actualStart: Int): BaseResponse<Any>
    /**
     * Bank details go in the URL query, which Retrofit encodes. activityPrice is sent as the
     * caller's text unchanged, and ratioRange and addDeposit go as ints.
     */
    @GET("offlinePay") suspend fun offlinePay(@Query("auctionId") auctionId: Int, @Query("objectId") objectId: Int, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String, @Query("activityPrice") activityPrice: String, @Query("ratioRange") ratioRange: Int, @Query("addDeposit") addDeposit: Int): BaseResponse<Any>
    /**
     * Ten query parameters, in declaration order. Unlike offlinePay, it keys the session as
     * sessionsId and adds payType and payLabel.
     */
    @GET("offlinePayLimit") suspend fun offlinePayLimit(@Query("objectId") objectId: Int, @Query("payType") payType: Int, @Query("activityPrice") activityPrice: String, @Query("addDeposit") addDeposit: Int, @Query("payLabel") payLabel: String, @Query("sessionsId") sessionsId: Int, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String): BaseResponse<Any>
    /**
     * Keys the remittance by the payNo text instead of an object id. appMoldType is an Int here
     * but a String on easyLink.
     */
    @GET("offlinePayOrder") suspend fun offlinePayOrder(@Query("appMoldType") appMoldType: Int, @Query("payNo") payNo: String, @Query("bankName") bankName: String, @Query("bankLabel") bankLabel: String, @Query("remittanceAccount") remittanceAccount: String, @Query("remittanceAccountName") remittanceAccountName: String): BaseResponse<Any>
    // mine-a
    @GET("fetchSendAuctionList")
    suspend fun fetchSendAuctionList(@Query("authStatus") authStatus: String, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): BaseResponse<com.velrifen.elcustomization.been.MySendAuctionList>
    /**
     * data is nullable in the envelope, so a code of 200 does not guarantee a payload.
     */
    @GET("fetchSendAuctionDetail")
    suspend fun fetchSendAuctionDetail(@Query("id") id: Int): BaseResponse<com.velrifen.elcustomization.been.MySendActionDetail>
    // home
    @GET("categoryInfo") suspend fun categoryInfo(): BaseResponse<List<Category>>
    /**
     * Both category ids come first, then pageSize and pageNumber. Gson fills nothing in
     * LimitCategoryProductList because it declares no fields.
     */
    @GET("limitCategoryProducts") suspend fun limitCategoryProducts(@Query("categoryId") categoryId: Int, @Query("categoryParentId") categoryParentId: Int, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<LimitCategoryProductList>
    /**
     * Takes the same four parameters as limitCategoryProducts and decodes into AuctionProductList,
     * which also has no fields.
     */
    @GET("auctionProducts") suspend fun auctionProducts(@Query("categoryId") categoryId: Int, @Query("categoryParentId") categoryParentId: Int, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<AuctionProductList>
    /**
     * Gson keeps only each entry's articleTitle and ignores any other JSON field.
     */
    @GET("getGuidelList") suspend fun getGuidelList(): BaseResponse<List<GuidelInfo>>
    /**
     * An empty title is still sent as articleTitle= and not dropped; Retrofit omits only null
     * values.
     */
    @GET("getHelpCenterInfo") suspend fun getHelpCenterInfo(@Query("articleTitle") articleTitle: String): BaseResponse<List<HelpCenter>>
    /**
     * Each column decodes into the field-less CommentCatagory, so only the list's size carries
     * information.
     */
    @GET("getNewsColumnList") suspend fun getNewsColumnList(): BaseResponse<List<CommentCatagory>>
    /**
     * Unlike the other paged calls, this one sends no pageSize. The reply's totalPageNumber bounds
     * pageNumber; for example, page 3 of 3 is the last page.
     */
    @GET("getNewsList") suspend fun getNewsList(@Query("categoryId") categoryId: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<NewsInfo>
    /**
     * Finds an article by numeric id; getNewsDetailsByLabel yields the same NewsDetails from a
     * text label.
     */
    @GET("getNewsDetailsById") suspend fun getNewsDetailsById(@Query("id") id: Int): BaseResponse<NewsDetails>
    /**
     * The label is URL-encoded, so a space travels as %20 and arrives intact.
     */
    @GET("getNewsDetailsByLabel") suspend fun getNewsDetailsByLabel(@Query("label") label: String): BaseResponse<NewsDetails>

    // widgets
    @GET("loadAuctionList") suspend fun loadAuctionList(): BaseResponse<List<SelectAuctionBeen>>
    // sync
    @GET("syncLiveRequest") suspend fun syncLiveRequest(@Query("productId") productId: Int, @Query("auctionId") auctionId: Int, @Query("sessionId") sessionId: Int): BaseResponse<SyncLiveBeen>
    /**
     * The wire name is appModelType, with an e, sent as text. Gson builds the list as an ArrayList
     * of the nested bean.
     */
    @GET("businessServiceRequest") suspend fun businessServiceRequest(@Query("appModelType") appModelType: String): BaseResponse<MutableList<ConfigInfoBeen.BusinessServiceBeen>>
    /**
     * Keys the session as sessionId without an s, like syncLiveRequest and submitBidPrice.
     */
    @GET("bidProductRequest") suspend fun bidProductRequest(@Query("sessionId") sessionId: Int, @Query("type") type: Int, @Query("lotNo") lotNo: Int): BaseResponse<BidProductBeen>
    /**
     * bidPrice goes as text; ratioRange and ratioNum go as ints.
     */
    @GET("submitBidPrice") suspend fun submitBidPrice(@Query("auctionId") auctionId: Int, @Query("sessionId") sessionId: Int, @Query("moldId") moldId: Int, @Query("bidPrice") bidPrice: String, @Query("ratioRange") ratioRange: Int, @Query("ratioNum") ratioNum: Int): BaseResponse<BidPriceResultBeen>
    /**
     * Reads SettingBean, whose only field is realStatus; getSettingInfo decodes the same type from
     * another path.
     */
    @GET("settingRequest") suspend fun settingRequest(): BaseResponse<SettingBean>
    /**
     * Takes the same three ints as offlinePayLimit's objectId, payType and sessionsId. The reply
     * bean declares no fields, so Gson yields an empty instance.
     */
    @GET("getLimitBottomButton") suspend fun getLimitBottomButton(@Query("objectId") objectId: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int): BaseResponse<LimitBottomButtonBean>
    @GET("getLimitProductDetail") suspend fun getLimitProductDetail(@Query("productId") productId: Int): BaseResponse<LimitProductDetailBean>
    /**
     * The query key is InitialPrice with a capital I, while limitEntrustBid sends initialPrice.
     * The payload decodes as a list of strings.
     */
    @GET("getNextPrice") suspend fun getNextPrice(@Query("objectId") objectId: Int, @Query("InitialPrice") initialPrice: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("appMoldType") appMoldType: Int): BaseResponse<List<String>>
    /**
     * bidPrice and curCode go as text and memberHide as an int. The payload is Any, so the outcome
     * is read from code and msg.
     */
    @GET("limitBid") suspend fun limitBid(@Query("objectId") objectId: Int, @Query("bidPrice") bidPrice: String, @Query("memberHide") memberHide: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("curCode") curCode: String): BaseResponse<Any>
    /**
     * Follows limitBid's layout but sends entrustPrice and entrustHideType, plus initialPrice in
     * lower case.
     */
    @GET("limitEntrustBid") suspend fun limitEntrustBid(@Query("objectId") objectId: Int, @Query("entrustPrice") entrustPrice: String, @Query("entrustHideType") entrustHideType: Int, @Query("payType") payType: Int, @Query("sessionsId") sessionsId: Int, @Query("curCode") curCode: String, @Query("initialPrice") initialPrice: Int): BaseResponse<Any>
    /**
     * Map entries go between pageSize and searchKey, each value sent through toString: an Int 2 as
     * 2, a Double 2.0 as 2.0. A null map value makes Retrofit throw before any request. A map key
     * equal to a fixed name is sent twice.
     */
    @GET("getAuctionProductsList") suspend fun getAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.AuctionProductList>
    /**
     * Uses the same parameter layout and AuctionProductList type as getAuctionProductsList, under
     * another path.
     */
    @GET("getLastAuctionProductsList") suspend fun getLastAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.AuctionProductList>
    /**
     * Adds limitStatus after the map entries and before searchKey. As a plain Int it is always
     * sent, so every call filters by some status.
     */
    @GET("getLimitAuctionProductsList") suspend fun getLimitAuctionProductsList(@Query("sessionsId") sessionsId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @retrofit2.http.QueryMap map: Map<String, @JvmSuppressWildcards Any>, @Query("limitStatus") limitStatus: Int, @Query("searchKey") searchKey: String): BaseResponse<com.velrifen.elcustomization.been.LimitAuctionProductList>
    /**
     * This call and getSyncSessionNotice share the sessionsId query and the SyncAuctionNotice
     * type; only the path differs.
     */
    @GET("getLimitSessionNotice") suspend fun getLimitSessionNotice(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SyncAuctionNotice>
    @GET("getSyncSessionNotice") suspend fun getSyncSessionNotice(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.SyncAuctionNotice>
    /**
     * Reads one notice by noticeId. The bean's default means a missing noticeContent field reads
     * as an empty string.
     */
    @GET("getLimitSessionNoticeDetail") suspend fun getLimitSessionNoticeDetail(@Query("noticeId") noticeId: Int): BaseResponse<com.velrifen.elcustomization.been.AuctionNoticeDetail>
    @GET("getSyncSessionNoticeDetail") suspend fun getSyncSessionNoticeDetail(@Query("noticeId") noticeId: Int): BaseResponse<com.velrifen.elcustomization.been.AuctionNoticeDetail>
    /**
     * Uses sessionsId with an s, as the other limit calls do.
     */
    @GET("getLimitSessionsDetail") suspend fun getLimitSessionsDetail(@Query("sessionsId") sessionsId: Int): BaseResponse<com.velrifen.elcustomization.been.LimitSessionDetail>
    /**
     * LinkManDetail's fields all default to empty text, so any JSON field that is absent reads as
     * "".
     */
    @GET("getLinkManDetail") suspend fun getLinkManDetail(@Query("linkmanId") linkmanId: Int): BaseResponse<com.velrifen.elcustomization.been.LinkManDetail>
    /**
     * Sends the account text and gets back one nested bank entry; getBankList returns a list of
     * the same nested type.
     */
    @GET("bankAccount") suspend fun bankAccount(@Query("account") account: String): BaseResponse<com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean>
    @GET("getBankList") suspend fun getBankList(): BaseResponse<MutableList<com.velrifen.elcustomization.been.SupportCardBean.DataBean.BankListBean>>
    /**
     * appMoldType is a String here but an Int on offlinePayOrder. BankUrlBean declares no fields.
     */
    @GET("easyLink") suspend fun easyLink(@Query("payNo") payNo: String, @Query("remittanceAccount") remittanceAccount: String, @Query("payType") payType: Int, @Query("appMoldType") appMoldType: String): BaseResponse<com.velrifen.elcustomization.been.BankUrlBean>
    /**
     * HistoricalListBean has no fields, so only the envelope's code and msg carry anything.
     */
    @GET("historicalList") suspend fun historicalList(): BaseResponse<com.velrifen.elcustomization.been.HistoricalListBean>

    // mine-b
    @GET("updateMobile") suspend fun updateMobile(@Query("mobile") mobile: String, @Query("oldMobile") oldMobile: String, @Query("verifiCode") verifiCode: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    /**
     * All four profile fields are sent on every call. An empty string still goes out as key= and
     * is not skipped.
     */
    @GET("updatePersonInfo") suspend fun updatePersonInfo(@Query("memberAvatar") memberAvatar: String, @Query("memberBirth") memberBirth: String, @Query("memberNickname") memberNickname: String, @Query("memberSex") memberSex: Int): BaseResponse<Any>
    @GET("getSettingInfo") suspend fun getSettingInfo(): BaseResponse<com.velrifen.elcustomization.been.SettingBean>
    /**
     * mobile, oldMobile and countryCode are sent in that order as query text.
     */
    @GET("getVerifiCode") suspend fun getVerifiCode(@Query("mobile") mobile: String, @Query("oldMobile") oldMobile: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    @GET("logout") suspend fun logout(): BaseResponse<Any>
    /**
     * Sends the four address parts as separate keys, in the order province, city, region, address.
     */
    @GET("realAddressUpdate") suspend fun realAddressUpdate(@Query("province") province: String, @Query("city") city: String, @Query("region") region: String, @Query("address") address: String): BaseResponse<Any>
    /**
     * realNameInfo and realNameShow decode into two distinct field-less types, so Gson fills
     * nothing in either.
     */
    @GET("realNameInfo") suspend fun realNameInfo(): BaseResponse<com.velrifen.elcustomization.been.RealAuthBean>
    @GET("realNameShow") suspend fun realNameShow(): BaseResponse<com.velrifen.elcustomization.been.RealNameShow>
    /**
     * The Kotlin idCardSide goes out as id_card_side. image is query text, so its whole content
     * travels in the URL.
     */
    @GET("realOcrIdCard") suspend fun realOcrIdCard(@Query("image") image: String, @Query("id_card_side") idCardSide: String): BaseResponse<com.velrifen.elcustomization.been.OcrInfo>
    /**
     * Eleven query parameters; realType is the only int, and id is sent as text.
     */
    @GET("realnameStore") suspend fun realnameStore(@Query("name") name: String, @Query("id") id: String, @Query("image") image: String, @Query("imageBack") imageBack: String, @Query("realType") realType: Int, @Query("province") province: String, @Query("city") city: String, @Query("region") region: String, @Query("address") address: String, @Query("mobile") mobile: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    /**
     * The only POST. Gson writes the map as one JSON object, so mapOf("k" to "v") becomes
     * {"k":"v"}, and nothing goes in the query.
     */
    @POST("resetPassword") suspend fun resetPassword(@Body body: MutableMap<String, String>): BaseResponse<Any>
    /**
     * orderNo is nullable; null drops the parameter from the URL instead of sending orderNo=null.
     */
    @GET("getLogistics") suspend fun getLogistics(@Query("orderNo") orderNo: String?): BaseResponse<List<com.velrifen.elcustomization.been.LogisticsList>>

    // dialogs
    @GET("shareCallback") suspend fun shareCallback(@Query("objectId") objectId: Int, @retrofit2.http.QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<Any>
    /**
     * objectId comes first and the map's entries follow, as in shareCallback. A missing url field
     * reads as an empty string.
     */
    @GET("sharePoster") suspend fun sharePoster(@Query("objectId") objectId: Int, @retrofit2.http.QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<com.velrifen.elcustomization.been.ShareUrl>
    // address
    @GET("getAuctionNotice") suspend fun getAuctionNotice(@Query("auctionId") auctionId: Int): BaseResponse<com.velrifen.elcustomization.been.SyncAuctionNotice>
    /**
     * Pages by pageNumber then pageSize, the reverse of limitCategoryProducts; the order only
     * changes the URL text.
     */
    @GET("getSyncAuctionPastList") suspend fun getSyncAuctionPastList(@Query("auctionId") auctionId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): BaseResponse<com.velrifen.elcustomization.been.SyncSessionsList>
    /**
     * Uses the same auctionId paging and field-less SyncSessionsList as the past list, under a
     * different path.
     */
    @GET("getSyncAuctionSessionsList") suspend fun getSyncAuctionSessionsList(@Query("auctionId") auctionId: Int, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): BaseResponse<com.velrifen.elcustomization.been.SyncSessionsList>
    /**
     * Keyed by auctionId, not noticeId as the session notice details are, yet it decodes into the
     * same AuctionNoticeDetail.
     */
    @GET("getAuctionNoticeDetail") suspend fun getAuctionNoticeDetail(@Query("auctionId") auctionId: Int): BaseResponse<com.velrifen.elcustomization.been.AuctionNoticeDetail>
}
