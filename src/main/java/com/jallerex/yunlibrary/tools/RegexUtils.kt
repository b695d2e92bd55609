/*
 * Regex checks for e-mail addresses and mobile numbers; null or empty input is always false.
 */
package com.jallerex.yunlibrary.tools

import java.util.regex.Pattern

/**
 * Input checks.
 */
object RegexUtils {
    private val EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)*\\.[A-Za-z]{2,}$")
    /**
     * A 1, a second digit from 3 to 9, then nine more digits: numbers starting 12, or with 10
     * digits, fail.
     */
    private val MOBILE = Pattern.compile("^1[3-9]\\d{9}$")

    /**
     * True for an e-mail address such as name@example.com.
     */
    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean = !input.isNullOrEmpty() && EMAIL.matcher(input).matches()

    /**
     * True for an 11 digit mainland mobile number.
     */
    @JvmStatic
    fun isMobileExact(input: CharSequence?): Boolean = !input.isNullOrEmpty() && MOBILE.matcher(input).matches()
}
