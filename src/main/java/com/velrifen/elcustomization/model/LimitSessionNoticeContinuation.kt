/*
 * Suspends while the settlement API fetches the limited-time session notice for sessionsId.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SyncAuctionNotice

/**
 * 获取活动专场公告
 * */
suspend fun LimitSessionNoticeContinuation(sessionsId: Int): BaseResponse<SyncAuctionNotice> {
    // Exceptions from the call reach the caller unchanged.
    return ApiClient.settlementApi().getLimitSessionNotice(sessionsId)
}
