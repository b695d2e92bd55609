package com.velrifen.elcustomization.been

/** An item's estimate row: its label, currency code and price. */
data class ItemEstPriceArr(val title: String = "", val currency: String = "", val price: String = "")
