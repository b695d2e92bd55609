/*
 * Suspends while the settlement API fetches the regular session notice for sessionsId.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SyncAuctionNotice

/**
 * 获取普通专场公告
 * */
suspend fun SyncSessionNoticeContinuation(sessionsId: Int): BaseResponse<SyncAuctionNotice> {
    // The result type matches the limited-time notice call.
    return ApiClient.settlementApi().getSyncSessionNotice(sessionsId)
}
