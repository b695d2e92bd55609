package com.velrifen.elcustomization.been

/** One deposit record: activityPayType 10 frozen, 11 settled, 12 defaulted. */
data class CashDepositData(
    val activityPayType: Int = 0,
    val activityPayName: String = "",
    val activityPayMoney: String = "",
    val curCode: String = "",
    val productImage: String = ""
)
