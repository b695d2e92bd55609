/*
 * Runs one shared ticker on the main thread that hands the current epoch time to every registered
 * callback each second. register adds or replaces a callback by key and starts the ticker if it is
 * idle. unregister, unregisterByPrefix and stopAll remove callbacks, and the ticker is cancelled
 * once none remain.
 */
package com.lanvalix.cn.utils

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object CountdownManager {

    private val scope = CoroutineScope(Dispatchers.Main) // 保证所有回调在主线程
    private var updateJob: Job? = null
    /**
     * Registering an existing key replaces its earlier callback.
     */
    private val callbacks = ConcurrentHashMap<String, (Long) -> Unit>()

    fun start() {
        if (updateJob != null) return // 避免重复启动

        // The first tick runs at once; each later tick waits 1000 ms after the callbacks finish,
        // so tick times drift rather than align to whole seconds.
        updateJob = scope.launch {
            while (isActive) {
                val now = System.currentTimeMillis()
                callbacks.values.forEach { it(now) }
                delay(1000) // 每秒执行一次
            }
        }
    }

    fun register(key: String, callback: (Long) -> Unit) {
        callbacks[key] = callback
        start()
    }

    fun isRegistered(key: String):Boolean {
        return callbacks.containsKey(key)
    }

    fun unregister(key: String) {
        callbacks.remove(key)
        if (callbacks.isEmpty()) {
            updateJob?.cancel()
            updateJob = null
        }
    }

    fun unregisterByPrefix(prefix: String) {
        // Keys are collected into a list first, so removal does not run while iterating the live
        // key set.
        val keysToRemove = callbacks.keys.filter { it.startsWith(prefix) }
        keysToRemove.forEach { callbacks.remove(it) }
        if (callbacks.isEmpty()) {
            updateJob?.cancel()
            updateJob = null
        }
    }

    fun stopAll() {
        updateJob?.cancel()
        updateJob = null
        callbacks.clear()
    }
}
