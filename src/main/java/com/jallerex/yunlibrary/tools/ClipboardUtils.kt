package com.jallerex.yunlibrary.tools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Clipboard helper.
 */
object ClipboardUtils {
    /**
     * Puts [text] on the clipboard.
     */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /**
     * Puts [text] on the clipboard and tells the user.
     */
    @JvmStatic
    fun copyTextSuccess(context: Context, text: String) {
        copyText(context, text)
        ToastUtil.showToast("复制成功")
    }
}
