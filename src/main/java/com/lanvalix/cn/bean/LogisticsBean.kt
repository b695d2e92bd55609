/*
 * Serializable shipment record with an express number, company, status code and a list of flow
 * entries; statusInfo turns the status code into a Chinese label.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class LogisticsBean : Serializable {
    var expressFlowList: List<FlowBean>? = null
    var status: String? = ""
    var expressNo: String? = ""
    var expressCompany: String? = ""

    fun statusInfo(): String {
        // Matches the status string exactly, so null, an unlisted code or a padded value like " 3"
        // falls through to the else label.
        return when (status) {
            "0" -> "暂无"
            "3" -> "在途"
            "4" -> "揽件"
            "6" -> "签收"
            "7" -> "退签"
            "8" -> "派件"
            "9" -> "退回"
            "30" -> "线下自提"
            else -> "暂无结果"
        }
    }

    class FlowBean : Serializable {
        var expressId: String? = ""
        var time: String? = ""
        var context: String? = ""
    }
}
