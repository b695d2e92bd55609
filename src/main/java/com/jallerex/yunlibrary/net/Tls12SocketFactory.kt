/*
 * Wraps an SSLContext for TLSv1.2 and makes every socket it creates offer only TLSv1.2, whatever
 * protocols the platform enables by default. Construction initializes the context with the given
 * key managers, trust managers and random source. Each createSocket overload delegates to that
 * context's factory, casts the result to SSLSocket and narrows enabledProtocols before returning
 * it. Cipher suite queries pass through unchanged.
 */
package com.jallerex.yunlibrary.net

import java.net.InetAddress
import java.net.Socket
import java.security.SecureRandom
import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

class Tls12SocketFactory
/**
 * 使用TLSv1.2初始化SSLContext
 *
 * @param km KeyManager[]
 * @param tm TrustManager[]
 * @param sr SecureRandom
 * @throws NoSuchAlgorithmException NoSuchAlgorithmException
 * @throws KeyManagementException   KeyManagementException
 */
    (km: Array<KeyManager>?, tm: Array<TrustManager>, sr: SecureRandom) : SSLSocketFactory() {
    // Declared before the init block, so it already exists when init calls context.init.
    private val context: SSLContext = SSLContext.getInstance("TLSv1.2")
    private val internalSSLSocketFactory: SSLSocketFactory

    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.supportedCipherSuites
    }

    // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
    // socket also closes s.
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        val socket = context.socketFactory.createSocket(s, host, port, autoClose) as SSLSocket
        // Replacing the whole array drops every other version, so a server that accepts only a
        // different version fails the handshake.
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    override fun createSocket(host: String, port: Int): Socket {
        val socket = context.socketFactory.createSocket(host, port) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = context.socketFactory.createSocket(host, port, localHost, localPort) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        val socket = context.socketFactory.createSocket(host, port) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = context.socketFactory.createSocket(address, port, localAddress, localPort) as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }

    init {
        context.init(km, tm, sr)
        internalSSLSocketFactory = context.socketFactory
    }
}
