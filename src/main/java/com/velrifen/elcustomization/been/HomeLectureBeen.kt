package com.velrifen.elcustomization.been

/** A lecture on the home page: picture, title and status ("0" notice, "1" live, "-1" past). */
data class HomeLectureBeen(val articleImage: String = "", val articleTitle: String = "", val liveStatus: String = "")
