package com.velrifen.elcustomization.been

/** One followed or viewed item of the attention and footprint lists. */
data class AttentionFootData(
    val appMoldType: Int = 0,
    val moldStatus: Int = 0,
    val product_sku: Int = 0,
    val lotNo: String? = null,
    val productName: String = "",
    val productImage: String = "",
    val itemEstPriceArr: ItemEstPriceArr? = null,
    val itemInitialPriceArr: ItemInitialPriceArr? = null
)
