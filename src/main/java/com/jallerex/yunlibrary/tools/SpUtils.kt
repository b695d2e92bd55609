/*
 * Wraps one SharedPreferences file named by AccountInfo.APP_NAME behind a single shared instance.
 * The file is opened the first time instance is read, which is the only way to reach the methods,
 * so sp is set before any of them runs. Values go through save and the typed getters. History
 * lists are kept as one string joined with "||||": addHistory reads the list through getHistory,
 * puts a new entry first, keeps at most ten entries and saves the joined string back under the
 * same key.
 */
package com.jallerex.yunlibrary.tools

import android.content.Context
import android.content.SharedPreferences
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.change.AccountInfo

/**
 * @description: SharedPreferences工具类
 */
class SpUtils private constructor() {

    /**
     * 存入键值
     * @param key   键
     * @param value 值
     */
    fun save(key: String?, value: Any?) {
        // Only String, Boolean, Int and Set values are written; any other type or a null value is
        // ignored without notice. Each write is applied asynchronously.
        when (value) {
            is String -> sp!!.edit().putString(key, value).apply()
            is Boolean -> sp!!.edit().putBoolean(key, value).apply()
            is Int -> sp!!.edit().putInt(key, value).apply()
            is Set<*> -> sp!!.edit().putStringSet(key, value as Set<String>).apply()
        }
    }

    /**
     * 获取String类型
     * @param key          键
     * @param defaultValue 默认值
     */
    fun getString(key: String?, defaultValue: String?): String? {
        return sp!!.getString(key, defaultValue)
    }

    /**
     * 获取Boolean类型
     * @param key          键
     * @param defaultValue 默认值
     */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp!!.getBoolean(key, defaultValue)
    }

    /**
     * 获取Int类型
     * @param key          键
     * @param defaultValue 默认值
     */
    fun getInt(key: String?, defaultValue: Int): Int {
        return sp!!.getInt(key, defaultValue)
    }

    /**
     * 获取Set<String>类型
     * @param key          键
     * @param defaultValue 默认值
     */
    fun getSet(key: String?, defaultValue: Set<String>?): Set<String>? {
        return sp!!.getStringSet(key, defaultValue)
    }

    /**
     * 移除键值
     * @param key 键
     */
    fun remove(key: String?) {
        sp!!.edit().remove(key).apply()
    }

    /**
     * 清空所有SharedPreferences数据
     */
    fun clear() {
        sp!!.edit().clear().apply()
    }

    fun addHistory(typeStr: String, info: String) {
        val list = getHistory(typeStr)
        // An entry that is already in the list keeps its current position and is not moved to the
        // front.
        if (!list.contains(info)) {
            list.add(0, info)
        }
        //只保存最近10条数据
        if (list.size > 10) {
            // At most one entry is added per call, so removing index 10 drops the oldest entry
            // when the list grows from 10 to 11.
            list.removeAt(10)
        }
        // For example, ["b", "a"] becomes "b||||a".
        var temp = ""
        for (item in list) {
            if (temp.isEmpty()) {
                temp = item
                continue
            }
            temp = "$temp||||$item"
        }

        save(typeStr, temp)
    }

    fun getHistory(typeStr: String): ArrayList<String> {
        val list = ArrayList<String>()
        // A missing key gives an empty list, and a stored string without the separator gives a
        // one-element list.
        val split = getString(typeStr, "")
        if (!split.isNullOrEmpty()) {
            if (split.contains("||||")) {
                list.addAll(split.split("||||"))
            } else {
                list.add(split)
            }
        }
        return list
    }

    companion object {
        private var sp: SharedPreferences? = null

        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceRef")
        val instance: SpUtils = SpUtils()
            get() {
                // BaseApplication.context must already be set when instance is first read.
                if (sp == null) {
                    sp = BaseApplication.context!!.getSharedPreferences(
                        AccountInfo.APP_NAME,
                        Context.MODE_PRIVATE
                    )
                }
                return field
            }
    }

}
