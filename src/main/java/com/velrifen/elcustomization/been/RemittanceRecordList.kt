package com.velrifen.elcustomization.been

/** One remittance record; remittanceStatus 0 failed, 1 pending review, 2 approved. */
data class RemittanceRecordList(
    val remittanceStatus: Int = 0,
    val curCode: String = "",
    val remittanceMoney: String = "",
    val payTypeStr: String = "",
    val remittanceDesc: String = "",
    val remittanceCreateTime: String = ""
)
