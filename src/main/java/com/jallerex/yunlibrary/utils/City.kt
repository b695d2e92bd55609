package com.jallerex.yunlibrary.utils

import java.io.Serializable

/**
 * *描述 城市
 */
data class City(
    val city:String,
    val cityCode:String,
    val longitude:Double,
    val latitude:Double
):Serializable
