package com.velrifen.elcustomization.been

/** One past auction of the history list, its times and totals as the server words them. */
data class PastAuctionListData(
    val auctionName: String = "",
    val auctionTimeStartStr: String = "",
    val auctionTimeEndStr: String = "",
    val auctionLocation: String = "",
    val totalSellNumber: Int = 0,
    val curCode: String = "",
    val totalDealPrice: String = ""
)
