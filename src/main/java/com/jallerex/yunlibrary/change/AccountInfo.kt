/*
 * Reads app settings from the application meta-data of the manifest on every call, with no
 * caching, and turns a missing context, package or entry into an empty string or 0. isDebug is a
 * plain mutable switch, and APP_NAME is a compile-time constant.
 */
package com.jallerex.yunlibrary.change

import android.content.pm.PackageManager
import com.jallerex.yunlibrary.base.BaseApplication

/**
 * Build settings of the app. The share keys come from the <meta-data> entries of the manifest
 * (Mob-AppKey, Mob-AppSecret, WX_UserName, WX_MiniProgramType), so they are not kept in code.
 */
object AccountInfo {
    /**
     * Turns on logging of requests and of LogUtil.
     */
    @JvmField
    var isDebug = false

    /**
     * Name of the SharedPreferences file.
     */
    const val APP_NAME = "auction"

    /**
     * Returns null before BaseApplication.context is set or if the package lookup fails; values
     * come back as stored, so the getters convert them with toString, and a mini program type such
     * as "x" that is not a number falls back to 0.
     */
    private fun metaData(name: String): Any? {
        val context = BaseApplication.context ?: return null
        return try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get(name)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Original id of the WeChat mini program the shares open.
     */
    @JvmStatic
    fun getWX_UserName(): String = metaData("WX_UserName")?.toString() ?: ""

    /**
     * 0 release, 1 test, 2 preview version of the mini program.
     */
    @JvmStatic
    fun getWX_MiniProgramType(): Int = metaData("WX_MiniProgramType")?.toString()?.toIntOrNull() ?: 0

    @JvmStatic
    fun getMob_AppKey(): String = metaData("Mob-AppKey")?.toString() ?: ""

    @JvmStatic
    fun getMob_AppSecret(): String = metaData("Mob-AppSecret")?.toString() ?: ""
}
