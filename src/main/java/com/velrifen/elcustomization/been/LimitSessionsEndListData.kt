package com.velrifen.elcustomization.been

/** One ended time-limited session of the history list. */
data class LimitSessionsEndListData(
    val sessionsName: String = "",
    val sessionsStartTimeStr: String = "",
    val sessionsStopTimeStr: String = "",
    val productsCount: Int = 0,
    val curCode: String = "",
    val currentPrice: String = ""
)
