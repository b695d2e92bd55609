/*
 * Mutable serializable holder for a status plus a dictionary label, value and sort order.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class HomeOrderBean : Serializable {
    var status: Int = 0
    var dictLabel: String? = ""
    var dictValue: String? = ""
    var dictSort: Int? = 0
}
