package com.velrifen.elcustomization.been

/** A lot's starting price as shown: its caption, currency and amount. */
data class ItemInitialPriceArr(val title: String = "", val currency: String = "", val price: String = "")
