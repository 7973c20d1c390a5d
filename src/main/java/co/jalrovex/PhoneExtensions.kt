package co.jalrovex

/**
 * Phone numbers are entered through the mask "+7 ([000]) [000]-[00]-[00]" and sent as raw digits:
 * "+7 (900) 123-45-67" is "79001234567".
 */

private val RAW_PHONE_REGEX = Regex("7\\d{10}")
private val PHONE_CHARS_REGEX = Regex("[+\\d\\s()\\-]+")
private val EMAIL_REGEX = Regex("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}")

/** Keeps only the digits: "+7 (900) 123-45-67" gives "79001234567". */
fun String.rawPhone(): String = filter { it.isDigit() }

@JvmName("rawPhoneOf")
fun rawPhone(phone: String): String = phone.rawPhone()

/** A raw phone is valid when it is 7 followed by the ten digits the mask asks for. */
fun String.isRawPhoneValid(): Boolean = RAW_PHONE_REGEX.matches(this)

@JvmName("isRawPhoneValidOf")
fun isRawPhoneValid(phone: String): Boolean = phone.isRawPhoneValid()

/** A phone as typed (mask characters allowed) whose digits make a valid raw phone. */
fun String.isValidPhone(): Boolean = PHONE_CHARS_REGEX.matches(this) && rawPhone().isRawPhoneValid()

fun String.isValidEmail(): Boolean = EMAIL_REGEX.matches(trim())

/**
 * Shapes a phone as the mask shows it: "79001234567" gives "+7 (900) 123-45-67". A number of
 * another shape is returned as it is.
 */
fun String.formatPhone(): String {
    val digits = rawPhone()
    val national = when {
        digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> digits.substring(1)
        digits.length == 10 -> digits
        else -> return this
    }
    return "+7 (${national.substring(0, 3)}) ${national.substring(3, 6)}-" +
        "${national.substring(6, 8)}-${national.substring(8, 10)}"
}

@JvmName("formatPhoneOf")
fun formatPhone(phone: String): String = phone.formatPhone()
