package com.velrifen.elcustomization.been

/** A lot's estimate as shown: its caption, currency and amount. */
data class ItemEstPriceArr(val title: String = "", val currency: String = "", val price: String = "")
