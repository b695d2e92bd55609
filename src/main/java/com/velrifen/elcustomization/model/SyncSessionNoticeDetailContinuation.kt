/*
 * Fetches one regular notice's detail from the settlement API by noticeId.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AuctionNoticeDetail

/**
 * 获取普通专场公告详情
 * */
suspend fun SyncSessionNoticeDetailContinuation(noticeId: Int): BaseResponse<AuctionNoticeDetail> {
    // The wrapped BaseResponse is returned without being inspected here.
    return ApiClient.settlementApi().getSyncSessionNoticeDetail(noticeId)

}
