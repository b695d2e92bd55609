/*
 * Reads the whole picture into memory, from the network when the string starts with http and from
 * a file otherwise. It then writes the bytes under a new poster_<millis>.jpg name: through
 * MediaStore on Android 10 and later, and straight into the public Pictures folder before that.
 */
package com.lanvalix.cn.utils

import android.app.Activity
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.jallerex.yunlibrary.tools.ToastUtil
import java.io.File
import java.net.URL

/**
 * Saves a picture (an http(s) address or a local file path) into the device gallery, under
 * Pictures. Blocking: call it off the main thread; the outcome is shown as a toast.
 */
class PhotoUtils {
    fun saveFile2Gallery2(activity: Activity, url: String) {
        try {
            // The prefix test also covers https; any other string is read as a file path.
            val bytes = if (url.startsWith("http")) URL(url).openStream().use { it.readBytes() }
            else File(url).readBytes()
            val name = "poster_" + System.currentTimeMillis() + ".jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = activity.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("gallery insert failed")
                // The bytes are written unchanged, so the file is labelled JPEG whatever format
                // was downloaded.
                resolver.openOutputStream(uri)!!.use { it.write(bytes) }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                val file = File(dir, name)
                file.writeBytes(bytes)
                // The scan makes the new file show up in the gallery; without it the file is
                // written but not indexed.
                MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
            }
            ToastUtil.showToast("图片已保存到相册")
        } catch (e: Exception) {
            ToastUtil.showToast("图片保存失败")
        }
    }
}
