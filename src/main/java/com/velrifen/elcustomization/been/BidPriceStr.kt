package com.velrifen.elcustomization.been

/** A price row of a bid record (the bid placed): its label, currency code and amount (each may be absent). */
data class BidPriceStr(val title: String? = null, val currency: String? = null, val price: String? = null)
