package com.velrifen.elcustomization.been

/** One product row of an order. */
data class More(
    val curCode: String = "",
    val lotName: String = "",
    val productName: String = "",
    val productImage: String = "",
    val productCnt: Int = 0,
    val productPriceStr: String = "",
    val orderPriceStr: String = "",
    val commisPriceStr: String = ""
)
