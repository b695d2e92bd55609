/*
 * Wraps one nullable integer result, zero by default, with data-class equality.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

data class PayUnionBean(var result: Int? = 0): Serializable {

}
