/*
 * Fetches a regular session's detail from the settlement API by session id.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SessionDetail

/**
 * 获取普通专场专场详情
 * */
suspend fun SyncSessionsDetailContinuation(sessionsId: Int): BaseResponse<SessionDetail> {
    // Past-session detail uses a separate endpoint but the same result type.
    return ApiClient.settlementApi().getSyncSessionsDetail(sessionsId)
}
