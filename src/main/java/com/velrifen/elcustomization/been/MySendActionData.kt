package com.velrifen.elcustomization.been

/** One item the user has sent in for auction; authStatus 1 is reviewed. */
data class MySendActionData(
    val authStatus: Int = 0,
    val productTitle: String = "",
    val productImage: String = "",
    val categoryName: String? = null
)
