/*
 * Serializable name and message pair that also gives a masked name for display.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class LiveMessageBean(
    var name: String?,
    var info: String?
) : Serializable {

    val showName: String
        get() {
            // Keeps the first and last characters around "**": "Alice" gives "A**e", "A" gives
            // "A**A", and a null or empty name gives "****".
            return if (name?.isNotEmpty() == true) {
                name!!.substring(0,1) + "**" + name!!.substring(name!!.length - 1)
            } else {
                "****"
            }
        }

}
