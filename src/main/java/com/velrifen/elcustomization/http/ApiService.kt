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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The other version's endpoints, as its view models call them: each is the path of its own name,
 * its arguments as query parameters (a request object: posted as the body).
 */
interface ApiService {
    // home
    @GET("categoryInfo") suspend fun categoryInfo(): BaseResponse<List<Category>>
    @GET("limitCategoryProducts") suspend fun limitCategoryProducts(@Query("categoryId") categoryId: Int, @Query("categoryParentId") categoryParentId: Int, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<LimitCategoryProductList>
    @GET("auctionProducts") suspend fun auctionProducts(@Query("categoryId") categoryId: Int, @Query("categoryParentId") categoryParentId: Int, @Query("pageSize") pageSize: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<AuctionProductList>
    @GET("getGuidelList") suspend fun getGuidelList(): BaseResponse<List<GuidelInfo>>
    @GET("getHelpCenterInfo") suspend fun getHelpCenterInfo(@Query("articleTitle") articleTitle: String): BaseResponse<List<HelpCenter>>
    @GET("getNewsColumnList") suspend fun getNewsColumnList(): BaseResponse<List<CommentCatagory>>
    @GET("getNewsList") suspend fun getNewsList(@Query("categoryId") categoryId: Int, @Query("pageNumber") pageNumber: Int): BaseResponse<NewsInfo>
    @GET("getNewsDetailsById") suspend fun getNewsDetailsById(@Query("id") id: Int): BaseResponse<NewsDetails>
    @GET("getNewsDetailsByLabel") suspend fun getNewsDetailsByLabel(@Query("label") label: String): BaseResponse<NewsDetails>
}
