/*
 * Application base that, at startup, stores itself plus version name, version code and screen
 * width in static fields and initializes routing and foreground tracking. logInit installs
 * CrashHandler on request, using the stored context.
 */
package com.jallerex.yunlibrary.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import androidx.multidex.MultiDexApplication
import com.jallerex.yunlibrary.manager.Foreground
import com.jallerex.yunlibrary.route.RouteManager
import com.jallerex.yunlibrary.tools.CrashHandler
import com.jallerex.yunlibrary.tools.ToolUtils

open class BaseApplication : MultiDexApplication() {


    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var context: Context? = null
        @JvmField
        var VerCode = 0
        @JvmField
        var VerName = ""
        @JvmField
        var width = 0 //屏幕宽度
    }


    override fun onCreate() {
        super.onCreate()
        context = this
        //初始化路由
        RouteManager.getInstance().init(this)
        //初始化应用在前台检测
        Foreground.init(this)


        val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        // versionName can be null; it is stored as an empty string instead.
        VerName = packageInfo.versionName ?: ""
        VerCode = packageInfo.versionCode
        width = ToolUtils.getScreenWidth(this)
    }

    fun logInit() {
        // Does nothing until onCreate has set context, so logInit must be called after application
        // startup.
        if (context != null) {
            CrashHandler.getInstance().init(context!!)
        }
    }

}
