/*
 * Shared helpers for the Robolectric tests. They cover the lazily started API server, a login that
 * goes through the app's own ApiModel and storage, resets of stored state, and waits that let
 * network replies reach the paused main looper. The View extensions tap views as a user would,
 * failing when a view is hidden or has no size, and collect the texts that are visible.
 */
package com.lanvalix.cn

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallerex.yunlibrary.tools.ClickUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.tools.AppToolUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.time.Duration

/** The API server stand-in for the tests: started once, the app pointed at it. */
object TestServer {
    /**
     * This is a getter, not a stored value: every read calls startOnce.
     */
    val server: ApiServer get() = ApiServer.startOnce()

    /** Logs a stored user in through the app's own login request and stores it as the app does. */
    fun logIn(userName: String = "13800000001", password: String = "abc12345") {
        server
        // toBlocking().first() waits on the test thread for the login reply, so the login is
        // stored before the next screen is built. data!! fails the test when the login is refused.
        val answer = ApiModel.getInstance().login(hashMapOf<String, Any>(
            "logType" to "PHONE", "logWay" to "ACCOUNT", "username" to userName, "password" to password
        )).toBlocking().first()
        AppToolUtils.loginSuccessSave(answer.data!!)
    }

    /** A first launch with the privacy rule accepted and no login. */
    fun firstLaunch() {
        server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        Constants.ISRELOGIN = false
        resetClickClock()
    }

    /** Login-guarded taps are dropped within 800 ms of the last one; that time is static, the clock is per test. */
    fun resetClickClock() =
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)

    /** Lets the app's requests to the stand-in come back and be shown. */
    fun settle(millis: Long = 1500) {
        // Replies arrive on other threads in real time, so the thread sleeps and the main looper
        // is advanced in turns. For example, 1500 ms gives 15 rounds of 100 ms, while a value
        // under 100 gives none.
        repeat((millis / 100).toInt()) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}

/** A user's tap: fails on a view a user could not see or tap (not shown, or no size once laid out). */
fun View.tap(): Boolean {
    // as a user, it waits a while for the screen's data (a screen shows its content once that came)
    for (wait in 0..30) {
        // Tries up to 31 rounds of about 100 ms each, around 3 s, while the screen's data arrives.
        // A view that never shows then fails the asserts below.
        shadowOf(Looper.getMainLooper()).idle()
        if (isShown && width > 0 && height > 0) break
        Thread.sleep(100)
    }
    // A view with no id makes getResourceEntryName throw, so its class name is used in the message
    // instead.
    val name = try { resources.getResourceEntryName(id) } catch (e: Exception) { javaClass.simpleName }
    assertTrue("$name is not shown", isShown)
    assertTrue("$name has no size (${width}x$height)", width > 0 && height > 0)
    return performClick()
}

/** A second passes: the login-guarded buttons drop taps closer than 800 ms. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** The texts a user can see in a view tree. */
fun View.shownTexts(): List<String> = when {
    // A hidden view hides all of its children, so the walk stops there. Views that are neither a
    // TextView nor a ViewGroup add nothing.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}
