/*
 * Checks the phone and email helpers used by input fields. A masked "+7 (900) …" entry is reduced
 * to its raw digits and counts as valid only when it is complete and starts with 7. A payment
 * address passes as either a phone or an email, and stored digits are shown again in the mask
 * shape.
 */
package co.jalrovex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneExtensionsTest {

    @Test
    fun maskedPhoneIsSentAsRawDigitsAndValidOnlyWhenComplete() {
        assertEquals("79001234567", "+7 (900) 123-45-67".rawPhone())
        assertTrue("+7 (900) 123-45-67".rawPhone().isRawPhoneValid())
        // One digit short: the raw form "7900123456" has ten digits and fails, as does an
        // 8-prefixed number.
        assertFalse(isRawPhoneValid("+7 (900) 123-45-6".rawPhone()))
        assertFalse(isRawPhoneValid("89001234567"))
    }

    @Test
    fun paymentAddressIsEitherAPhoneOrAnEmail() {
        assertTrue("+7 (900) 123-45-67".isValidPhone())
        assertTrue("79001234567".isValidPhone())
        assertFalse("user@mail.ru".isValidPhone())
        assertTrue("user@mail.ru".isValidEmail())
        assertFalse("user@mail".isValidEmail())
        assertFalse("7900123456a".isValidPhone())
    }

    @Test
    fun storedPhoneIsShownInTheMaskShape() {
        assertEquals("+7 (900) 123-45-67", "79001234567".formatPhone())
        // An 8-prefixed number is also shown with +7, while a short string such as "12345" comes
        // back unchanged.
        assertEquals("+7 (900) 123-45-67", formatPhone("89001234567"))
        assertEquals("12345", "12345".formatPhone())
    }
}
