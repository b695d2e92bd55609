package com.velrifen.elcustomization.been

/** A service-guide entry: its title. */
data class GuidelInfo(val articleTitle: String = "")
