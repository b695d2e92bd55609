package com.velrifen.elcustomization.been

/** One deposit payment of a deposit record: paid, deducted and refunded amounts as text. */
data class ActivitysArr(
    val activityBalanceMoney: String = "",
    val activityDeductionMoney: String = "",
    val activityPayMoney: String = "",
    val activityPayName: String = "",
    val activityPayTime: String = "",
    val paySourceType: String = "",
    val refundStatusStr: String = ""
)
