/*
 * Holds the offline transfer account details; bankList starts null, unlike the string fields,
 * which start empty.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 线下汇款收款账户, with the bank names offered in the remitter's bank picker.
 */
class BankBean : Serializable {
    // 收款人
    var userName: String? = ""
    var bankName: String? = ""
    var bankAccount: String? = ""
    var bankList: List<String>? = null
}
