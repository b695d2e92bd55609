package com.velrifen.elcustomization.been

/** One delivery of an order. */
data class Deliveries(val deliveryNo: String = "", val deliveryId: Int = 0)
