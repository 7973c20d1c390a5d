package co.jalrovex.core.ui

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

private fun formatSymbols() = DecimalFormatSymbols().apply {
    groupingSeparator = ' '
    decimalSeparator = ','
}

/** An amount in roubles: 1234.5 gives "1 234,5 ₽", 100.0 gives "100 ₽". */
fun Double.toPrice(): String = DecimalFormat("#,##0.##", formatSymbols()).format(this) + " ₽"

/**
 * Groups the thousands of a typed amount with spaces: 1234567 gives "1 234 567". The money field
 * strips the spaces again before reading the number.
 */
fun formatCurrency(value: Double): String = DecimalFormat("#,##0", formatSymbols()).format(value)
