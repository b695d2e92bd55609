package com.jallerex.yunlibrary.tools

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.route.RouteManager
import com.jallerex.yunlibrary.utils.Constants

import org.greenrobot.eventbus.EventBus

/**
 * 页面跳转
 *
 */
object IntoUtils{
    //H5
    fun intoWeb(activity: Activity, title: String, url: String) {
        // Navigation happens only when isFastClick() returns true, so repeated taps within its
        // window are ignored.
        if (ClickUtils.isFastClick()) {
            activity.startActivity(Intent(activity, WebviewActivity::class.java).putExtra("title", title).putExtra("url", url))
        }
    }

    //浏览器
    fun intoBrowser(activity: Context, url: String) {
        if (ClickUtils.isFastClick()) {
            val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(browser)
        }
    }

    //pdf展示
    fun intoPdf(activity: Context, url: String) {
        if (ClickUtils.isFastClick()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(url)
            intent.setDataAndType(content_url, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With no app able to show the PDF, startActivity throws ActivityNotFoundException,
            // which is caught here so nothing opens.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    //在线客服
    fun intoChat() {
        RouteManager.getInstance().builder().setRoute("chat").start()
    }

    //退出登录
    fun logout() {
        // Subscribers to the "logout" event do the rest of the cleanup, the push alias of the
        // still-stored user id among it; then the id is blanked.
        EventBus.getDefault().post(MessageEvent("logout"))
        SpUtils.getInstance().save(Constants.USERID, "")
    }
}
