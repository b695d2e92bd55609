/*
 * Suspends while the settlement API's last-auction product list call runs, then returns its
 * response as is.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AuctionProductList

/**
 * 获取普通上期专场商品
 * */
suspend fun LastAuctionProductsListContinuation(
    sessionsId: Int,
    pageNumber: Int,
    map: Map<String, @JvmSuppressWildcards Any>,
    searchKey: String
): BaseResponse<AuctionProductList> {
    // Uses the same argument order as the regular list, with 20 fixed after pageNumber.
    return ApiClient.settlementApi().getLastAuctionProductsList(sessionsId, pageNumber, 20, map, searchKey)
}
