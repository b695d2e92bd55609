/*
 * Backs a delegated property with one key of a private preferences file. Reads pick the Int or
 * String accessor from the runtime type of the default, and writes pick it from the type of the
 * new value; any other type goes through the String accessors.
 */
package core.framework.base.utils

import android.content.Context
import com.blankj.utilcode.util.Utils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A String or Int setting kept in the app's preferences under [key], [default] until set. */
class PreferenceDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    /**
     * This is a getter, so the preferences are fetched again on every read and write.
     */
    private val prefs get() = Utils.getApp().getSharedPreferences("elcustomization", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (default) {
        is Int -> prefs.getInt(key, default) as T
        else -> prefs.getString(key, default as String?) as T
    }

    /**
     * apply() saves asynchronously, but it updates the in-memory copy at once, so a read right
     * after returns the new value.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        when (value) {
            is Int -> prefs.edit().putInt(key, value).apply()
            else -> prefs.edit().putString(key, value as String?).apply()
        }
    }
}
