package com.velrifen.elcustomization.been

/** An item of one delivery, shown by its picture. */
data class LogisticsDeliveryLogItem(val itemImage: String = "")
