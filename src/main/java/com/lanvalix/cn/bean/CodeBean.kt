/*
 * Serializable holder for a request id and its rand value.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class CodeBean : Serializable {
    var reqId : String? = ""
    var rand : String? = ""
}
