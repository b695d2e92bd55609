/*
 * Reports whether a deposit is needed, its fee ratio and total amount.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class OrderSuretyBean: Serializable {

    //是否需要缴纳
    var state: Boolean? = false

    //保证金费率
    var buyFeeRatio: Double? = 0.0

    //总支付金额
    var deposit: Double? = 0.0
}
