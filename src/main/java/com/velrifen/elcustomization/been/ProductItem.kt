package com.velrifen.elcustomization.been

/** One product row of an order. */
data class ProductItem(
    val productImage: String = "",
    val lotName: String = "",
    val productName: String = "",
    val curCode: String = "",
    val productPriceStr: String = "",
    val productCnt: Int = 0
)
