package com.velrifen.elcustomization.been

/** One commission tier: its rate, and the price range or cutoff date it applies to. */
data class CommisDisplayProduct(
    val commisRate: String = "",
    val ladderDate: String = "",
    val rangeMin: String = "",
    val rangeMax: String = ""
)
