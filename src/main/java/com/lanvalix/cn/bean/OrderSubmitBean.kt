/*
 * Submission data for an order: a required settlement ID plus nullable coupon, pay-type and
 * refund-account IDs.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class OrderSubmitBean : Serializable {

    //订单号
    var settlementId: String = ""

    //优惠券
    var deductionId: String? = ""

    //支付方式
    var payTypeId: String? = ""

    //退款账号
    var refundId: String? = ""

}
