/*
 * Single tracking entry with its own status code, time, text and express ids.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class LogisticsIngBean : Serializable {
    var status: String? = ""
    var time: String? = ""
    var context: String? = ""
    var expressNo: String? = ""
    var expressId: String? = ""

    fun statusInfo(): String {
        // Unlike LogisticsBean, "0" and "30" are not listed here, so they, like null or unknown
        // codes, give the default label.
        return when (status) {
            "3" -> "在途"
            "4" -> "揽件"
            "6" -> "签收"
            "7" -> "退签"
            "8" -> "派件"
            "9" -> "退回"
            else -> "暂无"
        }
    }
}
