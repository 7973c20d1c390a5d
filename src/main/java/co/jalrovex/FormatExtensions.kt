package co.jalrovex

import java.util.Locale
import org.joda.time.ReadableInstant
import org.joda.time.ReadablePartial
import org.joda.time.format.DateTimeFormat

private val RU_LOCALE = Locale("ru")
private const val DEFAULT_DATE_PATTERN = "d MMMM yyyy"

/** The server sends money in kopecks: 12345 gives 123.45 roubles. */
fun Int.kopecksToRubles(): Double = this / 100.0

/** Formats with Russian month and day names; the default gives e.g. "5 марта 2024". */
fun ReadableInstant.formatWithRuLocale(pattern: String = DEFAULT_DATE_PATTERN): String =
    DateTimeFormat.forPattern(pattern).withLocale(RU_LOCALE).print(this)

fun ReadablePartial.formatWithRuLocale(pattern: String = DEFAULT_DATE_PATTERN): String =
    DateTimeFormat.forPattern(pattern).withLocale(RU_LOCALE).print(this)

private val DATA_UNITS = listOf("Б", "КБ", "МБ", "ГБ", "ТБ")

/** A byte count in the largest unit that keeps it at least 1: 1536 gives "1,5 КБ". */
fun Long.toDataUnits(): String {
    var value = this.toDouble()
    var unit = 0
    while (value >= 1024 && unit < DATA_UNITS.lastIndex) {
        value /= 1024
        unit++
    }
    val number = if (unit == 0) this.toString() else String.format(RU_LOCALE, "%.1f", value)
    return "$number ${DATA_UNITS[unit]}"
}

@JvmName("toDataUnitsOf")
fun toDataUnits(bytes: Long): String = bytes.toDataUnits()
