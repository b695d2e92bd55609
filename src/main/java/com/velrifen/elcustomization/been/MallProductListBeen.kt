package com.velrifen.elcustomization.been

/** A product row of the online mall: picture, name, currency, price and stock (0: sold out). */
data class MallProductListBeen(
    val productImage: String = "",
    val productName: String = "",
    val curCode: String = "",
    val productPrice: String = "",
    val productSku: Int = 0
)
