/*
 * Fetches one page of a regular session's products by forwarding the arguments to the settlement
 * API unchanged.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AuctionProductList

/**
 * 获取普通专场商品
 * */
suspend fun AuctionProductsListContinuation(
    sessionsId: Int,
    pageNumber: Int,
    map: Map<String, @JvmSuppressWildcards Any>,
    searchKey: String
): BaseResponse<AuctionProductList> {
    // The literal 20 after pageNumber is fixed, so callers cannot change it.
    return ApiClient.settlementApi().getAuctionProductsList(sessionsId, pageNumber, 20, map, searchKey)
}
