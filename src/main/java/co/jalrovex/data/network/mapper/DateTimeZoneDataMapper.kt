/*
 * Converts server time values to and from Joda types: epoch seconds become DateTime, ISO strings
 * keep their parsed offset, and dates use a yyyy-MM-dd default pattern.
 */
package co.jalrovex.data.network.mapper

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

class DateTimeZoneDataMapper @Inject constructor() {
    /**
     * Seconds are scaled to milliseconds. With includeTimeZone false, 86400 gives 1970-01-02T00:00
     * in UTC instead of the device's default zone.
     */
    fun mapDateTime(
        seconds: Long,
        includeTimeZone: Boolean = true
    ): DateTime =
        DateTime(
            seconds * 1000,
            if (includeTimeZone) DateTimeZone.getDefault() else DateTimeZone.UTC
        )

    fun parseDateTime(dateTime: String): DateTime =
        ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(dateTime)

    fun parseDate(date: String, pattern: String = "yyyy-MM-dd"): LocalDate =
        DateTimeFormat.forPattern(pattern).parseLocalDate(date)

    fun dateTimeToString(date: DateTime, pattern: String = "yyyy-MM-dd"): String =
        date.toString(pattern)
}
