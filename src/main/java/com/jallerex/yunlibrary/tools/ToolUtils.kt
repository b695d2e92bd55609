/*
 * Stateless window, call, web view and storage helpers for activities. Every method works only on
 * the arguments it is given, except filePath, which reads the application context from
 * BaseApplication. setTimer hands back a running CountDownTimer that keeps writing to its TextView
 * until it finishes or is cancelled.
 */
package com.jallerex.yunlibrary.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.io.File

/**
 * Helpers for the window (status bar, full screen, keep screen on), phone calls, the SMS-code
 * countdown, count-down texts, web view settings and app directories.
 */
object ToolUtils {

    /**
     * Splits [time] seconds into days, hours, minutes and seconds; hours, minutes and seconds have
     * two digits, e.g. 90061 gives ("1", "01", "01", "01").
     */
    @JvmStatic
    fun setTime(time: Number, callback: (String, String, String, String) -> Unit) {
        // Negative times count as zero, giving ("0", "00", "00", "00"); days are not padded and
        // can have any number of digits.
        val seconds = if (time.toLong() < 0) 0L else time.toLong()
        val day = seconds / 86400
        val hour = seconds % 86400 / 3600
        val min = seconds % 3600 / 60
        val sec = seconds % 60
        callback(day.toString(), String.format("%02d", hour), String.format("%02d", min), String.format("%02d", sec))
    }

    /**
     * Starts the 60 second countdown of a "get code" button: the button is disabled and shows the
     * seconds left, then shows its former text again. Cancel the returned timer when the screen
     * closes.
     */
    @JvmStatic
    fun setTimer(textView: TextView): CountDownTimer {
        // The former text is kept so onFinish can restore it; a blank one is replaced by a fixed
        // retry text.
        val text = textView.text
        textView.isEnabled = false
        val timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 42500 ms shows 42.
                textView.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                textView.text = if (text.isNullOrBlank()) "重新获取" else text
                // The button accepts taps again only here, so a cancelled timer leaves it
                // disabled.
                textView.isEnabled = true
            }
        }
        timer.start()
        return timer
    }

    /**
     * Draws the content behind a transparent status bar; [HeadLayout]'s status view keeps the
     * title below it.
     */
    @JvmStatic
    fun fullScreen(activity: Activity) {
        val window = activity.window
        // statusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent-status flag cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Dark status bar icons exist only from API 23 (M); below that the icons stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Status bar icons: dark ones when [isDark] is true (light pages), light ones otherwise (pages
     * with a picture at the top).
     */
    @JvmStatic
    fun setStatusColor(activity: Activity, isDark: Boolean) {
        // Applies only to the current window; a later fullScreen call sets the light-bar flag and
        // so turns the icons dark again.
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = isDark
    }

    /**
     * Hides the status bar when [hide] is true (e.g. landscape video) and shows it again otherwise.
     */
    @JvmStatic
    fun hideStatusBar(activity: Activity, hide: Boolean) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (hide) {
            // Both the insets controller and FLAG_FULLSCREEN are used, and the else branch undoes
            // both.
            controller.hide(WindowInsetsCompat.Type.statusBars())
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars())
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Keeps the screen on while the activity is shown (live auctions).
     */
    @JvmStatic
    fun setLockScreen(activity: Activity) {
        // The flag stays until the window closes or something clears it; nothing here clears it.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Opens the dialer with [phone] filled in; needs no permission.
     */
    @JvmStatic
    fun call(activity: Activity, phone: String) {
        // ACTION_DIAL only fills in the number and the user still presses call; the number goes
        // into the tel: URI as given.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        activity.startActivity(intent)
    }

    /**
     * Calls [phone] directly; the caller has checked the CALL_PHONE permission.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun calling(activity: Activity, phone: String) {
        // ACTION_CALL dials at once and fails with a SecurityException if CALL_PHONE has not been
        // granted.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    /**
     * Settings for pages of the server shown in a web view; [onFinished] runs when a page has
     * loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setwebSetting(webView: WebView, onFinished: () -> Unit) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            // Compatibility mode lets an https page load some http content, such as images.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Replaces any WebViewClient set before; onFinished runs for every page that finishes, so
        // reloads and followed links call it again.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onFinished()
            }
        }
    }

    /**
     * The app's cache directory (external when available).
     */
    @JvmStatic
    fun cachePath(context: Context): String {
        // externalCacheDir is null when external storage is unavailable, and the internal cache
        // dir is used then.
        return (context.externalCacheDir ?: context.cacheDir).absolutePath
    }

    /**
     * The directory where downloaded pictures are kept.
     */
    @JvmStatic
    fun filePath(): String {
        // Throws a NullPointerException if BaseApplication.context has not been set.
        val context = com.jallerex.yunlibrary.base.BaseApplication.context!!
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        // The trailing separator lets callers append a file name directly, as in dir + "a.jpg".
        return dir.absolutePath + File.separator
    }

    /**
     * Screen width in pixels.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }
}
