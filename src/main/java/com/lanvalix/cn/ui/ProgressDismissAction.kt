/*
 * Callback that closes the SuccinctProgress loading indicator.
 */
package com.lanvalix.cn.ui

import com.jallerex.yunlibrary.view.SuccinctProgress

/**
 * 处理完毕
 */
object ProgressDismissAction : () -> Unit {
    override fun invoke() {
        SuccinctProgress.dismiss()
    }
}
