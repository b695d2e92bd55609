/*
 * Fetches a page of limited-time session products, forwarding every argument plus a fixed 20 to
 * the settlement API.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.LimitAuctionProductList

/**
 * 获取限时专场商品
 * */
suspend fun LimitAuctionProductsListContinuation(
    sessionsId: Int,
    pageNumber: Int,
    map: Map<String, @JvmSuppressWildcards Any>,
    limitStatus: Int,
    searchKey: String
): BaseResponse<LimitAuctionProductList> {
    // limitStatus goes between map and searchKey, unlike the regular list calls, and 20 stays
    // fixed.
    return ApiClient.settlementApi().getLimitAuctionProductsList(
        sessionsId,
        pageNumber,
        20,
        map,
        limitStatus,
        searchKey
    )
}
