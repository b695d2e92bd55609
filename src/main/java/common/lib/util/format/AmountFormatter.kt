/*
 * Groups the whole part of a typed amount in threes from the right.
 */
package common.lib.util.format

import android.widget.EditText

/**
 * The amount a user is typing, grouped with commas as typed ("1234.5" -> "1,234.5"). [lastValue] is
 * the last input formatted, without commas: a text watcher compares the field with it so that the
 * field's own setText does not format it again.
 */
object AmountFormatter {
    var lastValue: String = ""

    /** [input] (no commas) with its whole part grouped; what follows the dot stays as typed. [field] is the field it goes into. */
    fun formatWithComma(input: String, field: EditText): String {
        lastValue = input
        val dot = input.indexOf('.')
        val whole = if (dot < 0) input else input.substring(0, dot)
        // "1234567" reversed is "7654321", chunked into "765", "432", "1", then joined and
        // reversed back to "1,234,567"; an empty input stays empty.
        val grouped = whole.reversed().chunked(3).joinToString(",").reversed()
        return if (dot < 0) grouped else grouped + input.substring(dot)
    }
}
