/*
 * A Service with no work of its own: onBind returns null, so a binding client gets no interface.
 */
package com.lanvalix.cn.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service of the floating live-video window. The lot detail screen stops it when it closes; no
 * screen of this build starts it, so it holds no window and cannot be bound.
 */
class FloatingWindowService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
