package com.velrifen.elcustomization.been

/** One bid of a lot's bid history; bidStatus 10 out, 11 leading, 20 deal. */
data class BidHistoryList(
    val bidderNo: String = "",
    val bidCreateTime: String = "",
    val curCode: String = "",
    val bidPriceStr: String = "",
    val bidStatus: Int = 0
)
