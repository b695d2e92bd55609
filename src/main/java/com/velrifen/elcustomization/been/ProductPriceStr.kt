package com.velrifen.elcustomization.been

/** A price row of a bid record (the lot's price): its label, currency code and amount (each may be absent). */
data class ProductPriceStr(val title: String? = null, val currency: String? = null, val price: String? = null)
