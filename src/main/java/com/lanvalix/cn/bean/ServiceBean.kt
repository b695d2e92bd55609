/*
 * Holds one service contact as two nullable strings, both starting empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 客服联系方式: a tap on the row dials contactPhone.
 */
class ServiceBean : Serializable {
    var contactName: String? = ""
    var contactPhone: String? = ""
}
