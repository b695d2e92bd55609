package com.velrifen.elcustomization.been

/** The detail of an item sent in for auction; authStatus 1 is reviewed. */
data class MySendActionDetail(
    val authStatus: Int = 0,
    val authContent: String? = null,
    val authTime: String = "",
    val productTitle: String = "",
    val categoryName: String = "",
    val productDesc: String = "",
    val createTime: String = "",
    val productImages: List<String> = listOf()
)
