/*
 * Builds a context whose locale is the language and country saved in the app's preferences, for an
 * activity's attachBaseContext; an empty saved language returns the given context unchanged.
 */
package com.jallerex.yunlibrary.tools

import android.content.Context
import android.content.res.Configuration
import com.jallerex.yunlibrary.change.AccountInfo
import com.jallerex.yunlibrary.utils.Constants
import java.util.Locale

/**
 * Applies the language chosen in the app (SharedPreferences SP_LANGUAGE / SP_COUNTRY) to an
 * activity's context; with no choice saved the system language stays.
 */
object MultiLanguageUtils {
    @JvmStatic
    fun attachBaseContext(base: Context): Context {
        val sp = base.getSharedPreferences(AccountInfo.APP_NAME, Context.MODE_PRIVATE)
        val language = sp.getString(Constants.SP_LANGUAGE, "") ?: ""
        if (language.isEmpty()) return base
        // A missing country gives a language-only locale: "en" with "" gives en, "en" with "US"
        // gives en_US.
        val locale = Locale(language, sp.getString(Constants.SP_COUNTRY, "") ?: "")
        Locale.setDefault(locale)
        // Copies the configuration so the base context's own configuration stays untouched.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
