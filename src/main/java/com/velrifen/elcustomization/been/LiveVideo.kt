package com.velrifen.elcustomization.been

/** A lecture row: picture, column, title, speaker, time and status (-1 past, 0 notice, 1 live). */
data class LiveVideo(
    val articleImage: String = "",
    val articleCategoryName: String = "",
    val articleTitle: String = "",
    val articleKeyword: String = "",
    val liveTime: String = "",
    val liveStatus: Int = 0
)
