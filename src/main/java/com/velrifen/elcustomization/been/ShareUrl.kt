package com.velrifen.elcustomization.been

/** The address of a share poster the server made. */
data class ShareUrl(val url: String = "")
