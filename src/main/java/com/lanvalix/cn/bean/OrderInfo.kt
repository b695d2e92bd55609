/*
 * Carries one nullable count of orders awaiting payment, zero by default.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class OrderInfo : Serializable {
    /**
     * 待付款数量
     */
    var number: Int? = 0
}
