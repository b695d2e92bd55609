package com.velrifen.elcustomization.been

/** A notice of an auction or session: its HTML content. */
data class AuctionNoticeDetail(val noticeContent: String = "")
