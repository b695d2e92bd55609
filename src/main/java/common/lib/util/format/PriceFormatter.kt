/*
 * Formats with US symbols, so the output uses ',' and '.' whatever the device locale.
 */
package common.lib.util.format

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Money as shown: thousands grouped with commas, at most two decimals (cut, not rounded up), e.g. 1234.5 -> "1,234.5". */
object PriceFormatter {
    /**
     * DOWN cuts toward zero: 1234.567 gives "1,234.56", and 2.0 gives "2".
     */
    fun format(price: Double): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.DOWN }.format(price)
}
