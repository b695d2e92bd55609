package com.velrifen.elcustomization.been

/** One delivery of an order: its carrier, number and items. */
data class LogisticsList(
    val logisticsName: String = "",
    val deliveryNo: String = "",
    val itemCnt: Int = 0,
    val itemList: MutableList<LogisticsDeliveryLogItem> = mutableListOf()
)
