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
    // mine-a
    @GET("fetchSendAuctionList")
    suspend fun fetchSendAuctionList(@Query("authStatus") authStatus: String, @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int): BaseResponse<com.velrifen.elcustomization.been.MySendAuctionList>
    @GET("fetchSendAuctionDetail")
    suspend fun fetchSendAuctionDetail(@Query("id") id: Int): BaseResponse<com.velrifen.elcustomization.been.MySendActionDetail>
}
