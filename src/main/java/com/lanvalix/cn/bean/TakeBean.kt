/*
 * Holds the receipt state and its prompt, both nullable strings that start empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 确认收货: state "1" means the receipt is confirmed; otherwise content is the prompt to confirm.
 */
class TakeBean : Serializable {
    var state: String? = ""
    var content: String? = ""
}
