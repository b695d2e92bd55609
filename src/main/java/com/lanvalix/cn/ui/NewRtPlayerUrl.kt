/*
 * Builds a new QNRTPlayerUrl on each call, with no arguments.
 */
package com.lanvalix.cn.ui

import com.qiniu.droid.rtplayer.QNRTPlayerUrl

internal object NewRtPlayerUrl : () -> QNRTPlayerUrl { override fun invoke(): QNRTPlayerUrl = QNRTPlayerUrl() }
