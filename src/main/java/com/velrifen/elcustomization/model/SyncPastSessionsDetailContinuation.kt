/*
 * Fetches a past session's detail from the settlement API using the session id.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.SessionDetail

/**
 * 获取往期专场详情
 * */
suspend fun SyncPastSessionsDetailContinuation(sessionsId: Int): BaseResponse<SessionDetail> {
    // Returns the same SessionDetail type as the regular session detail call.
    return ApiClient.settlementApi().getSyncPastSessionsDetail(sessionsId)
}
