/*
 * Reads the saved city, city code and coordinates from SpUtils under the keys declared here. Each
 * getter falls back to a built-in default, both through SpUtils's default argument and when the
 * stored value comes back null.
 */
package com.jallerex.addrlibrary.tools

import com.jallerex.yunlibrary.tools.SpUtils

object AddrConstants {

    const val CITY = "city"
    const val CITYCODE = "cityCode"
    const val LONGITUDE = "longitude"
    const val LATITUDE = "latitude"

    fun getCity(): String {
        return SpUtils.getInstance().getString(CITY, "北京市") ?: "北京市"
    }

    fun getCityCode(): String {
        return SpUtils.getInstance().getString(CITYCODE, "010") ?: "010"
    }

    fun getLongitude(): String {
        return SpUtils.getInstance().getString(LONGITUDE, "116.407387") ?: "116.407387"
    }

    fun getLatitude(): String {
        return SpUtils.getInstance().getString(LATITUDE, "39.904179") ?: "39.904179"
    }

}
