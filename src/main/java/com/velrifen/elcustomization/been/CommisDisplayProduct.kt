package com.velrifen.elcustomization.been

/** One commission ladder step: the rate, its closing date and the price range it covers. */
data class CommisDisplayProduct(
    val commisRate: String = "",
    val ladderDate: String = "",
    val rangeMin: Int = 0,
    val rangeMax: String = ""
)
