package com.velrifen.elcustomization.been

/** A lot's price as shown: its caption, currency and amount. */
data class ProductPriceStr(val title: String = "", val currency: String = "", val price: String = "")
