/*
 * Suspends while the settlement API fetches one limited-time notice's detail, keyed by noticeId.
 */
package com.velrifen.elcustomization.model

import com.velrifen.elcustomization.http.ApiClient
import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AuctionNoticeDetail

/**
 * 获取活动专场公告详情
 * */
suspend fun LimitSessionNoticeDetailContinuation(noticeId: Int): BaseResponse<AuctionNoticeDetail> {
    // The record is selected by noticeId, not by sessionsId.
    return ApiClient.settlementApi().getLimitSessionNoticeDetail(noticeId)
}
