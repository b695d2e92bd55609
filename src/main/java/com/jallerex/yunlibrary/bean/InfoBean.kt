/*
 * All fields are nullable strings, so numbers such as the count and the amount must be parsed by
 * the reader, and any field an answer lacks stays null.
 */
package com.jallerex.yunlibrary.bean

import java.io.Serializable

/**
 * Small answers in DataBean.data: certification [status] ("91" certified, "2" under review),
 * [unreadCount] of messages, uploaded avatar [url], fixed deposit [amount] and the session notice
 * ([isSessionLog] "T" must be accepted, [sessionLogUrl]).
 */
class InfoBean : Serializable {
    var status: String? = null
    var unreadCount: String? = null
    var url: String? = null
    var amount: String? = null
    var isSessionLog: String? = null
    var sessionLogUrl: String? = null
}
