package com.velrifen.elcustomization.http

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SelectAuctionBeen
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The other version's endpoints, as its view models call them: each is the path of its own name,
 * its arguments as query parameters (a request object: posted as the body).
 */
interface ApiService {

    // widgets
    @GET("loadAuctionList") suspend fun loadAuctionList(): BaseResponse<List<SelectAuctionBeen>>
}
