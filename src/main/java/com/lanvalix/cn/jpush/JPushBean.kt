/*
 * A serializable holder for three push fields, each defaulting to an empty string.
 */
package com.lanvalix.cn.jpush

import java.io.Serializable

class JPushBean : Serializable {
    var messageType = ""
    var pmhType = ""
    var infoId = ""
    override fun toString(): String {
        return "JPushBean(messageType=$messageType, pmhType=$pmhType, infoId=$infoId)"
    }
}
