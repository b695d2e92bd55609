package com.velrifen.elcustomization.been

/** An item's starting price row: its label, currency code and price. */
data class ItemInitialPriceArr(val title: String = "", val currency: String = "", val price: String = "")
