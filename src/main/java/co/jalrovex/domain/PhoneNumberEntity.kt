/*
 * Holds a phone number with a start date and a nullable end date.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class PhoneNumberEntity(
    val number: String,
    val dateFrom: DateTime,
    val dateTo: DateTime?
)
