/*
 * Keeps at most one live socket in shared fields. connect builds the address from the stored ids
 * and the token and opens a socket, and close drops it. Each Listener checks that its socket is
 * still the current one before passing an event on. connect, close and forget all lock the same
 * object, so replacing and forgetting the socket cannot interleave. Frames reach the callback only
 * after they parse.
 */
package com.lanvalix.cn.websocket

import com.google.gson.Gson
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.bean.SocketBean
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * Live-bidding socket (OkHttp WebSocket) of the lot screens. connect opens
 * wss://<API host>/ws/auction?noticeId=&sessionId=&itemId=&token= (the login token) and parses every
 * text frame into a SocketBean for the callback, which runs on OkHttp's reader thread. Calling
 * connect again for the same notice, session and lot keeps the open socket and only swaps the
 * callback. close(reconnect) closes it; with true it opens it again with the same arguments.
 */
object SocketUtils {
    /** On the API host, which the setting api.base.url points elsewhere, as for RetrofitManager. */
    private val SOCKET_URL
        get() = System.getProperty("api.base.url", "https://app-server.example").trimEnd('/') + "/ws/auction"

    /** The lot the screen shows; sent when connecting. */
    @set:JvmName("assignItemId")
    var itemId: String = ""

    /**
     * OkHttp fails a socket whose pings go unanswered, and that failure reaches onFailure below.
     */
    private val client by lazy { OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build() }
    private val gson = Gson()
    private var webSocket: WebSocket? = null
    /**
     * The notice/session/item key of the socket in webSocket; empty when there is none.
     */
    private var openKey = ""
    private var noticeId = ""
    private var sessionId = ""
    private var callback: ((SocketBean) -> Unit)? = null

    /**
     * The property's setter is renamed for the JVM so this function can use the name setItemId.
     * Set it before connect, because connect reads itemId into both the key and the query.
     */
    fun setItemId(itemId: String) {
        this.itemId = itemId
    }

    @Synchronized
    fun connect(noticeId: String, sessionId: String, callback: (SocketBean) -> Unit) {
        // The callback is replaced before the early return, so a repeated connect for the same key
        // only redirects the frames.
        this.callback = callback
        // Example: notice n1, session s2 and item i3 give n1/s2/i3; changing only itemId gives a
        // new key and a new socket.
        val key = "$noticeId/$sessionId/$itemId"
        if (webSocket != null && key == openKey) return
        // Once webSocket is reassigned below, the old socket's late events fail the Listener's
        // identity check.
        webSocket?.close(1000, null)
        this.noticeId = noticeId
        this.sessionId = sessionId
        openKey = key
        val url = SOCKET_URL.toHttpUrl().newBuilder()
            .addQueryParameter("noticeId", noticeId)
            .addQueryParameter("sessionId", sessionId)
            .addQueryParameter("itemId", itemId)
            .addQueryParameter("token", Constants.token)
            .build()
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), Listener(receiver))
    }

    @Synchronized
    fun close(reconnect: Boolean) {
        webSocket?.close(1000, null)
        webSocket = null
        openKey = ""
        val cb = callback
        // A reconnect reuses the stored notice and session and the current itemId; close(false)
        // also clears the callback, so no later frame is delivered.
        if (reconnect && cb != null) connect(noticeId, sessionId, cb) else callback = null
    }

    private val receiver = object : IReceiveMessage {
        override fun onConnectSuccess() {
            LogUtil.e("socket", "connected $openKey")
        }

        override fun onConnectFailed() {
            LogUtil.e("socket", "connect failed $openKey")
        }

        override fun onClose() {
            LogUtil.e("socket", "closed")
        }

        override fun onMessage(msg: String) {
            val bean = try {
                gson.fromJson(msg, SocketBean::class.java)
            } catch (e: Exception) {
                LogUtil.e("socket", "bad frame $msg")
                null
            }
            // Frames that Gson cannot parse are logged and dropped.
            if (bean != null) callback?.invoke(bean)
        }
    }

    /** Forwards the socket events of one connection while it is still the current one. */
    private class Listener(val receiver: IReceiveMessage) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // onOpen and onMessage compare without taking the lock; events from a socket that has
            // been replaced are ignored.
            if (webSocket === SocketUtils.webSocket) receiver.onConnectSuccess()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket === SocketUtils.webSocket) receiver.onMessage(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (forget(webSocket)) receiver.onClose()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (forget(webSocket)) receiver.onConnectFailed()
        }

        /** Drops the socket if it is the current one, so the next connect opens a new one. */
        private fun forget(webSocket: WebSocket): Boolean {
            synchronized(SocketUtils) {
                if (webSocket !== SocketUtils.webSocket) return false
                // Clearing openKey as well lets a connect with the same ids open a new socket
                // instead of returning early.
                SocketUtils.webSocket = null
                openKey = ""
                return true
            }
        }
    }
}
