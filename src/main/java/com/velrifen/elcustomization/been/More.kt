package com.velrifen.elcustomization.been

/** One product of a session's order detail. */
data class More(
    val productImage: String = "",
    val lotName: String = "",
    val productName: String = "",
    val curCode: String = "",
    val productPriceStr: String = "",
    val orderPriceStr: String = "",
    val commisPriceStr: String = "",
    val productCnt: Int = 0
)
