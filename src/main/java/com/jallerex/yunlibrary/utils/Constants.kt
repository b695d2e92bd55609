/*
 * Holds response codes, preference key names and accessors that read those keys through SpUtils.
 * Each string accessor returns the stored value, or an empty string when the key is missing or
 * getString gives null. The int accessors default to 0 and isPermission defaults to false.
 * ISRELOGIN is a mutable flag shared across the process. H5 page URLs are rebuilt on every read,
 * so a web.base.url system property set later still takes effect.
 */
package com.jallerex.yunlibrary.utils

import com.jallerex.yunlibrary.tools.SpUtils

/**
 * *描述 常规的设置
 *
 */
object Constants {
    const val SP_LANGUAGE = "SP_LANGUAGE"
    const val SP_COUNTRY = "SP_COUNTRY"

    //成功
    const val SUCCESS = 200

    //重新登陆
    const val RELOGIN = 403
    @JvmField
    var ISRELOGIN = false

    //token 过期
    const val EXPiIRE = 401

    //变量fail
    const val FAIL = 404

    // --------------------------------sp-----------------------------------------
    // 第一次进首页
    const val FIRST: String = "first"

    fun getFirst(): String {
        // The elvis operator turns a null from getString into an empty string, so callers get a
        // non-null String.
        return SpUtils.getInstance().getString(FIRST, "")?:""
    }

    // 用户名
    const val USERNAME: String = "userName"

    val userName: String get() {
        return SpUtils.getInstance().getString(USERNAME, "")?:""
    }

    // APP昵称
    const val APPUNAME: String = "appUname"

    val appUname: String get() {
        return SpUtils.getInstance().getString(APPUNAME, "")?:""
    }

    // 审核状态
    const val AUDITSTATUS: String = "auditStatus"

    val auditStatus: String get() {
        return SpUtils.getInstance().getString(AUDITSTATUS, "")?:""
    }

    // 头像
    const val AVATAR: String = "avatar"

    val avatar: String get() {
        return SpUtils.getInstance().getString(AVATAR, "")?:""
    }

    // 用户Id
    const val USERID: String = "userId"

    fun getUserId(): String {
        return SpUtils.getInstance().getString(USERID, "")?:""
    }
    @get:JvmName("userIdValue") val userId: String get() = getUserId()

    // 是否登录了
    const val ISLOGIN: String = "isLogin"

    val isLogin: Int get() {
        return SpUtils.getInstance().getInt(ISLOGIN, 0)
    }

    // TOken
    const val TOKEN: String = "token"

    val token: String get() {
        return SpUtils.getInstance().getString(TOKEN, "")?:""
    }

    // 协议规则
    const val ISRULE: String = "isRule"

    val isRule: Int get() {
        return SpUtils.getInstance().getInt(ISRULE, 0)
    }

    //是否获取了权限
    const val IsPermission = "is_permission"

    val isPermission: Boolean get() {
        return SpUtils.getInstance().getBoolean(IsPermission, false)
    }

    // --------------------------------H5-----------------------------------------
    /** A page of the H5 host: the system property web.base.url when set (as api.base.url is for the API), else [host]. */
    fun webUrl(host: String, path: String): String = System.getProperty("web.base.url", host) + path

    val PLATFORM_AGREEMENT: String get() = webUrl("https://portal.example/", "apkp/template/QL400001?articleTypeOne=2") //平台服务协议
    val USER_AGREEMENT: String get() = webUrl("https://portal.example/", "apkp/template/QL400001?articleTypeOne=1")//用户服务协议

    val WULIU_RULE_URL: String get() = webUrl("https://portal.example/", "apkp/template/QL400016") //物流规则
}
