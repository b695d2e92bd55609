package com.velrifen.elcustomization.model

import app.network.http.api.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SessionDetail

/**
 * 获取往期专场详情
 * */
suspend fun SyncPastSessionsDetailContinuation(sessionsId: Int): BaseResponse<SessionDetail> {
    // Suspends until the call returns; the response wrapper is returned as is, without checking
    // its status.
    return ApiClient.api().getSyncPastSessionsDetail(sessionsId)
}
