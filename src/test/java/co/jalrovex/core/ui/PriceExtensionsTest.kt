/*
 * Checks money formatting. Kopecks are divided by 100 into roubles, and prices get space-grouped
 * thousands, a comma decimal and the ₽ sign. Typed amounts are grouped with spaces that the field
 * strips again.
 */
package co.jalrovex.core.ui

import co.jalrovex.kopecksToRubles
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceExtensionsTest {

    @Test
    fun kopecksAreShownAsGroupedRoubles() {
        assertEquals(1234.5, 123450.kopecksToRubles(), 0.0)
        assertEquals("1 234,5 ₽", 123450.kopecksToRubles().toPrice())
        assertEquals("100 ₽", 100.0.toPrice())
    }

    @Test
    fun typedAmountIsGroupedWithSpacesTheFieldStripsAgain() {
        val formatted = formatCurrency(1234567.0)
        assertEquals("1 234 567", formatted)
        assertEquals(1234567, formatted.replace(" ", "").toInt())
    }
}
