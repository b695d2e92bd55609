package com.jallerex.yunlibrary.tools

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encoding of the request parameter `data`: the JSON text is encrypted with AES/ECB/PKCS5Padding
 * under [KEY] and written as URL-safe Base64 without line breaks (it goes into the query
 * unescaped, so it must not contain '+' or '/'). [decryptFromBase64] reverses it, also for
 * standard Base64 input.
 */
object EncryptUtils {
    /**
     * 16 byte AES-128 key shared with the server.
     */
    private const val KEY = "jallerexYunLib16"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    @JvmStatic
    fun encryptToBase64(text: String?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        val bytes = cipher.doFinal(text.orEmpty().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    @JvmStatic
    fun decryptFromBase64(data: String): String {
        val normal = data.trim().replace('+', '-').replace('/', '_').replace(' ', '-')
        val bytes = Base64.decode(normal, Base64.URL_SAFE or Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(bytes), Charsets.UTF_8)
    }
}
