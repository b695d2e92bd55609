/*
 * Wraps JPush calls for this app. init starts the SDK only when consent is given, and otherwise
 * just marks collection as unauthorized. setalias and deleteAlias bind or unbind the user's
 * numeric Constants.userId. isNotification runs only for logged-in users: it sets the alias when
 * notifications are enabled, and otherwise prompts the user to open system settings.
 */
package com.lanvalix.cn.jpush

import android.app.Activity
import android.content.Context
import android.util.Log

import cn.jiguang.api.JCoreInterface
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.internal.JConstants
import cn.jpush.android.api.JPushInterface

import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

object JPushUtils {
    @JvmStatic
    fun init(context: Context, ifAuth: Boolean) {
        // 初始化前关闭调试
        JPushInterface.setDebugMode(false)
        // 关闭全部日志输出
        JConstants.CMD_TO_PRINT_ALL_LOG = false
        // 初始化SDK
        if (ifAuth) {
            // With consent, authorization is granted before init is called. Without consent, init
            // is never called here.
            JCollectionAuth.setAuth(context, true)
            JPushInterface.init(context)
            JCoreInterface.setDebugMode(true)
        } else {
            JCollectionAuth.setAuth(context, false)
        }


    }

    /**
     * 设置别名
     */
    @JvmStatic
    fun setalias(context: Context) {
        Log.d("设置极光别名", "--------------开始设置别名")
        val userId = Constants.userId
        // An empty userId skips the call. A non-numeric userId makes toInt throw
        // NumberFormatException.
        if (userId.isNotEmpty()) {
            Log.d("设置极光别名", "--------------设置别名")
            // The numeric userId is passed both as the sequence number and as the alias string.
            JPushInterface.setAlias(context, userId.toInt(), userId)
            // Keeps at most 3 recent notifications in the notification bar.
            JPushInterface.setLatestNotificationNumber(context, 3)
        }
    }

    /**
     * 清除通知栏
     */
    fun clearNotification(context: Context) {
        JPushInterface.clearAllNotifications(context)
    }

    fun setBadgeNumber(context: Context, num: Int) {
        JPushInterface.setBadgeNumber(context, num)
    }

    /**
     * 删除别名
     */
    fun deleteAlias(context: Context) {
        val userId = Constants.userId
        if (userId.isNotEmpty()) {
            JPushInterface.deleteAlias(context, userId.toInt())
        }
    }
    /**
     * 是否提示开启权限
     */
    fun isNotification(context: Context) {
        // Only isLogin == 1 counts as logged in. Any other value returns without setting an alias
        // or prompting.
        if(Constants.isLogin!=1){
            return
        }
        if (JPushInterface.isNotificationEnabled(context) == 1) {
            setalias(context)
        } else {
            // The dialog is shown only while Constants.isPermission is false.
            if (JPushInterface.isNotificationEnabled(context) != 1 && !Constants.isPermission) {
                // context must be an Activity, or the cast throws ClassCastException. Button
                // result 1 opens the app's notification settings.
                DialogViews.showDialogHint(context as Activity, "权限通知", "去开启系统通知权限！", "取消", "去开启") {
                    if (it == 1) {
                        JPushInterface.goToAppNotificationSettings(context)
                    }
                }
                // The flag is saved as soon as the dialog is shown, whichever button the user
                // picks.
                SpUtils.getInstance().save(Constants.IsPermission, true)
            }
        }
    }
}
