/*
 * Holds chat-group login data; the two ids start as null rather than zero, so a value that was
 * never set can be told apart.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 直播间聊天群: the IM account (userId, password) and the group to join.
 */
class LiveGroupBean : Serializable {
    var userId: Long? = null
    var password: String? = ""
    var groupId: Long? = null
}
