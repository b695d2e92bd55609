/*
 * Reads the stored tag and applies it either by wrapping a context in a copied configuration or by
 * changing an activity's resources in place; an empty tag leaves both untouched.
 */
package core.framework.app.language

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import core.framework.base.utils.PreferenceDelegate
import java.util.Locale

/** The in-app language: a locale tag kept in the "language" setting ("" follows the system). */
object LanguageUtils {
    private val stored: String by PreferenceDelegate("language", "")

    fun getLanguage(): String = stored

    fun attachLanguage(context: Context, language: String): Context {
        if (language.isEmpty()) return context
        // A copy, so the original context's configuration stays as it was; a tag such as "en-US"
        // gives English (US).
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(config)
    }

    @Suppress("DEPRECATION")
    fun applyLanguage(activity: Activity, language: String) {
        if (language.isEmpty()) return
        val resources = activity.resources
        // Changed in place, so the activity's existing resources switch locale.
        val config = resources.configuration
        config.setLocale(Locale.forLanguageTag(language))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
