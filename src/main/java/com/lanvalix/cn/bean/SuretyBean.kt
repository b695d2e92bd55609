/*
 * Holds one deposit record with its amounts and flow entries. statusInfo derives a display label
 * from depositStatus.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class SuretyBean : Serializable {
    var depositId: String = ""
    var infoId: String = ""
    var noticeName: String? = ""
    var coverUrl: String = ""
    var auctionTypeTwo: String? = ""
    var status: String = ""
    var bondMon: Double? = 0.0
    var frozenMon: Double? = 0.0
    var krefundMon: String = ""
    var statusTime: String = ""
    var isRefundable: String = ""//是否可退保证金
    var refundAmount: Double? = 0.0
    /**
     * Returns the first label for "1" and the second for "2". Any other value, including the empty
     * default, gives the third.
     */
    fun statusInfo(): String =
        if (depositStatus == "1") "冻结中" else if (depositStatus == "2") "已结算" else "已违约"
    var marginDetailList: List<FlowBean>? = null
    var depositStatus: String = ""

    /**
     * One entry of marginDetailList: an amount, a method and a creation time.
     */
    class FlowBean : Serializable {
        var money: Double? = 0.0
        var method: String = ""
        var createTime: String = ""
    }
}
