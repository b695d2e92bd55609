package com.jallerex.yunlibrary.tools

import android.text.InputFilter
import android.text.Spanned

class PointLengthFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // An empty source is a deletion; null keeps it unchanged.
        if ("" == source.toString()) {
            return null
        }

        val dValue = dest.toString()
        val splitArray = dValue.split(".".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // A leading "." on empty text is rejected.
        if (source == "." && dValue == "") {
            return ""
        }

        if (splitArray.size > 1) {
            val dotValue = splitArray[1]
            // Trims the insert so the fraction keeps at most two digits, e.g. "1.2" plus "34"
            // gives diff 1, keeping only "3"; inserts before the dot are not limited.
            val diff = dotValue.length + (end - start) - DECIMAL_DIGITS
            if (diff > 0 && dstart > dValue.indexOf('.')) {
                return source.subSequence(start, end - diff)
            }
        }
        return null
    }

    companion object {
        private const val DECIMAL_DIGITS = 2
    }

}
