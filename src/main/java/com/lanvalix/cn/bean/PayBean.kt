/*
 * Pairs a payment type string with a nested DataBean of parameters for that payment.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class PayBean : Serializable {

    var payType: String = ""

    var payData: DataBean? = null

    /**
     * DataBean is also Serializable, so a PayBean whose payData is set can be serialized as a
     * whole.
     */
    class DataBean : Serializable {

        var appid: String = ""
        var noncestr: String = ""
        var packagestr: String = ""
        var partnerid: String = ""
        var prepayid: String = ""
        var timestamp: String = ""

        var sign: String = ""

        var unionRedirectUrl: String = ""

        var orderId: String = ""

        var isUnion:  Int? = 0
    }
}
