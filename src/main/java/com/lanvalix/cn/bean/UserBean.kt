/*
 * Holds the logged-in user's profile and token as nullable strings, plus a derived label for sex.
 * sexInfo has no backing field, so it is worked out on each read and is not serialized. For sex
 * "1" it gives "女", and for null or "" it gives "未知".
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 登录用户信息. access_token becomes the Authorization header; auditStatus is "1" 未认证,
 * "2" 审核中, "90" 认证失败, "91" 认证成功.
 */
class UserBean : Serializable {
    var userId: String? = ""
    var access_token: String? = ""
    // 登录账号
    var userName: String? = ""
    // 脱敏后的账号
    var desensitizeUserName: String? = ""
    // 昵称
    var appUname: String? = ""
    var avatar: String? = ""
    var auditStatus: String? = ""
    // "0" 男, "1" 女, 其他 未知
    var sex: String? = ""
    // yyyy-MM-dd
    var birthday: String? = ""

    /** Label of [sex], the same labels as the sex picker. */
    val sexInfo: String
        get() = when (sex) {
            "0" -> "男"
            "1" -> "女"
            else -> "未知"
        }
}
