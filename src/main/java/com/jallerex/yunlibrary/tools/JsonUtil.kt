/*
 * Converts between JSON text and objects with one lazily built Gson that leaves HTML characters
 * unescaped, so "<" stays literal in the output. The Gson-based methods, except parseJsonToList,
 * create that shared instance if it is still null and turn any exception into a null result.
 * parseJsonToList builds its own Gson on each call and lets parse errors propagate. getFieldValue
 * uses org.json instead and reads a single key as a string.
 */
package com.jallerex.yunlibrary.tools

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.json.JSONException
import org.json.JSONObject

object JsonUtil {
    @Volatile
    internal var gson: Gson? = null

    /**
     * (Map)对象转换成jsonString
     */
    @JvmStatic
    fun parseMapToJson(map: Map<*, *>): String? {
        return try {
            if (gson == null) {
                gson = GsonBuilder().disableHtmlEscaping().create()
            }
            gson!!.toJson(map)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * (Obj)对象转换成jsonString
     */
    @JvmStatic
    fun parseObjToJson(obj: Any): String? {
        return try {
            if (gson == null) {
                gson = GsonBuilder().disableHtmlEscaping().create()
            }
            gson!!.toJson(obj)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * (Json)字符串转换成对象
     */
    @JvmStatic
    fun <T> parseJsonToBean(json: String, cls: Class<T>): T? {
        if (gson == null) {
            gson = GsonBuilder().disableHtmlEscaping().create()
        }
        return try {
            gson!!.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * (Json)字符串转换成对象
     */
    inline fun <reified Y> parseJsonToBean(json: String): Y? {
        // The reified type lets callers write parseJsonToBean<Foo>(json). A Class loses generic
        // arguments, so use parseJsonToMap or parseJsonToList for generic types.
        return parseJsonToBean(json, Y::class.java)
    }

    /**
     * (Json)字符串转换成Map<String, Any>
     */
    @JvmStatic
    fun parseJsonToMap(json: String): HashMap<String, Any>? {
        if (gson == null) {
            gson = GsonBuilder().disableHtmlEscaping().create()
        }
        // The anonymous TypeToken subclass keeps the HashMap<String, Any> arguments at runtime.
        // Gson then reads numbers as Double, so {"n":1} yields n = 1.0.
        val type = object : TypeToken<HashMap<String, Any>>() {

        }.type
        return try {
            gson!!.fromJson(json, type)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * (Json)字符串转换成List
     */
    @JvmStatic
    fun parseJsonToList(json: String, type: Type): List<*>? {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Invalid JSON throws from fromJson instead of returning null.
        return gson.fromJson(json, type)
    }

    /**
     * 通过json复制对象
     */
    @JvmStatic
    fun <T> copyBean(json: Any, cls: Class<T>): T? {
        if (gson == null) {
            gson = GsonBuilder().disableHtmlEscaping().create()
        }
        return try {
            // Round-trips through JSON to build a new cls instance, so fields Gson skips, such as
            // transient ones, are not copied.
            gson!!.fromJson(gson!!.toJson(json), cls)
        } catch (e: Exception) {
            null
        }

    }

    /**
     * 获取json字段的值
     */
    @JvmStatic
    fun getFieldValue(json: String, key: String): String? {
        // An empty json gives null. A key that appears nowhere in the text gives "" without any
        // parsing, e.g. {"a":1} with key "b".
        if (TextUtils.isEmpty(json)) {
            return null
        }
        if (!json.contains(key)) {
            return ""
        }
        var `object`: JSONObject? = null
        var value: String? = null
        try {
            `object` = JSONObject(json)
            // getString converts non-string values, so {"a":1} with key "a" gives "1". When the
            // key occurs only as other text, e.g. inside a value, or the json is malformed, the
            // JSONException leaves value null.
            value = `object`!!.getString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return value
    }
}
