package com.velrifen.elcustomization.been

/** One bid of a live room's price history; user_id -1 is a floor bid, token the bidder's alias. */
data class LogInfoBeen(
    val user_id: Int = 0,
    val token: String = "",
    val strPrice: String = "",
    val wx_time: String = ""
)
