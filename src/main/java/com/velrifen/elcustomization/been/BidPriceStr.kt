package com.velrifen.elcustomization.been

/** A price as shown: its label, currency and amount text. */
data class BidPriceStr(val title: String = "", val currency: String = "", val price: String = "")
