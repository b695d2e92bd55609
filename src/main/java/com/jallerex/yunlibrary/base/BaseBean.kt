/*
 * Holds the status code and message shared by every answer type; subclasses add the payload, and
 * code is 0 until set.
 */
package com.jallerex.yunlibrary.base

import java.io.Serializable

/**
 * The envelope of every answer of the server: [code] is Constants.SUCCESS on success, and [msg]
 * says what went wrong otherwise.
 */
open class BaseBean : Serializable {
    var code: Int = 0
    var msg: String? = null
}
