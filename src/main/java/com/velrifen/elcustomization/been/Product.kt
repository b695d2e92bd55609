package com.velrifen.elcustomization.been

/** A product of a delivery: its picture, name and lot. */
data class Product(
    val productImage: String = "",
    val productName: String = "",
    val lotName: String = ""
)
