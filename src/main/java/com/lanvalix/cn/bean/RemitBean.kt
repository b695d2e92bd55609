/*
 * Holds one remittance record in mutable nullable fields that start at an empty string or zero,
 * and turns the business-type and lot-type codes into display labels.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 汇款清单，缴款列表
 */
class RemitBean : Serializable {
    var infoId: String? = ""
    var payMon: Double? = 0.0
    var noticeName: String? = ""
    var remAuditStatus: String? = ""
    var busiType: String? = ""//业务类型:jtyj-竞投押金,其他-买家结算
    var auctionTypeTwo: String? = ""//拍品类型:A1-限时，A2-随心，A3-直播，其他-同步
    var remAccount: String? = ""//汇款账号
    var remPayBank: String? = ""//汇款银行
    var remAbstract: String? = ""//汇款说明
    var remNumber: String? = ""//汇款凭证编号
    var remTime: String? = ""//汇款时间

    fun busiTypeName(): String? {
        // Only an exact match counts, so null, empty or any other code gives the settlement label.
        return if (busiType == "jtyj")
            "竞投押金"
        else
            "买家结算"
    }

    fun typeInfo(): String? {
        return when (auctionTypeTwo) {
            "A1" -> "限时拍卖"
            "A2" -> "随心拍卖"
            "A3" -> "直播拍卖"
            else -> "同步拍卖"
        }
    }


}
