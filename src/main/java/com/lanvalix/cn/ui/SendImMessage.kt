/*
 * Sends each given string to QiNiuIMUtils.sendMessage without changing it.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.tools.QiNiuIMUtils

internal object SendImMessage : (String) -> Unit { override fun invoke(message: String) { QiNiuIMUtils.sendMessage(message) } }
