package com.velrifen.elcustomization.been

/** A session's contact person. */
data class LinkManDetail(
    val linkmanName: String = "",
    val linkmanJob: String = "",
    val linkmanDesc: String = "",
    val linkmanAvatar: String = "",
    val linkmanMobile: String = ""
)
