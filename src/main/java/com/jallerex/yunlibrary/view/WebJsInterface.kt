/*
 * Exposes downloadFile to page JavaScript, which hands a URL to any app able to view it. Blank
 * input, or any scheme other than http or https, including no scheme at all, returns without
 * starting anything.
 */
package com.jallerex.yunlibrary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

class WebJsInterface(val context: Context) {
    @JavascriptInterface
    fun downloadFile(msg: String) {
        if (msg.isNotBlank()) {
            val uri = Uri.parse(msg.trim())
            val scheme = uri.scheme?.lowercase()
            if (scheme != "http" && scheme != "https") {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            context.startActivity(intent)
        }
    }
}
