/*
 * Serializable tree node: three strings plus optional same-type children in subset.
 */
package com.jallerex.addrlibrary.bean

import java.io.Serializable

class CityBean : Serializable {
    var itemText: String = ""
    var itemRemark: String = ""
    var itemValue: String = ""
    var subset: List<CityBean>? = null
}
