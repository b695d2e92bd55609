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

    // mine-b
    @GET("updateMobile") suspend fun updateMobile(@Query("mobile") mobile: String, @Query("oldMobile") oldMobile: String, @Query("verifiCode") verifiCode: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    @GET("updatePersonInfo") suspend fun updatePersonInfo(@Query("memberAvatar") memberAvatar: String, @Query("memberBirth") memberBirth: String, @Query("memberNickname") memberNickname: String, @Query("memberSex") memberSex: Int): BaseResponse<Any>
    @GET("getSettingInfo") suspend fun getSettingInfo(): BaseResponse<com.velrifen.elcustomization.been.SettingBean>
    @GET("getVerifiCode") suspend fun getVerifiCode(@Query("mobile") mobile: String, @Query("oldMobile") oldMobile: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    @GET("logout") suspend fun logout(): BaseResponse<Any>
    @GET("realAddressUpdate") suspend fun realAddressUpdate(@Query("province") province: String, @Query("city") city: String, @Query("region") region: String, @Query("address") address: String): BaseResponse<Any>
    @GET("realNameInfo") suspend fun realNameInfo(): BaseResponse<com.velrifen.elcustomization.been.RealAuthBean>
    @GET("realNameShow") suspend fun realNameShow(): BaseResponse<com.velrifen.elcustomization.been.RealNameShow>
    @GET("realOcrIdCard") suspend fun realOcrIdCard(@Query("image") image: String, @Query("id_card_side") idCardSide: String): BaseResponse<com.velrifen.elcustomization.been.OcrInfo>
    @GET("realnameStore") suspend fun realnameStore(@Query("name") name: String, @Query("id") id: String, @Query("image") image: String, @Query("imageBack") imageBack: String, @Query("realType") realType: Int, @Query("province") province: String, @Query("city") city: String, @Query("region") region: String, @Query("address") address: String, @Query("mobile") mobile: String, @Query("countryCode") countryCode: String): BaseResponse<Any>
    @POST("resetPassword") suspend fun resetPassword(@Body body: MutableMap<String, String>): BaseResponse<Any>
    @GET("getLogistics") suspend fun getLogistics(@Query("orderNo") orderNo: String?): BaseResponse<List<com.velrifen.elcustomization.been.LogisticsList>>
}
