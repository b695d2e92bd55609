package com.velrifen.elcustomization.been

/** A hot session on the home page: picture, name, time, status (1: on air) and how many watch it. */
data class HotLiveListData(
    val sessionsImage: String = "",
    val sessionsName: String = "",
    val sessionsTimeStr: String = "",
    val sessionsStatus: Int = 0,
    val watchNumber: Int = 0
)
