package com.velrifen.elcustomization.been

/** A lot's current bid as shown: its caption, currency and amount. */
data class BidPriceStr(val title: String = "", val currency: String = "", val price: String = "")
