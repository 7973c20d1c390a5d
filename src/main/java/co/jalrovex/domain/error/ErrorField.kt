/*
 * Field keys collected into an InputError by validation; AutoPayInteractor uses the email, day and
 * sum keys.
 */
package co.jalrovex.domain.error

object ErrorField {
    const val FIELD_DAY = "day"
    const val FIELD_EMAIL = "email"
    const val FIELD_SUM = "sum"
    const val FIELD_QUESTION = "question"
    const val FIELD_THEME = "theme"

    const val FIELD_DATE_FROM = "date_from"
    const val FIELD_DATE_TO = "date_to"
    const val FIELD_DAYS_COUNT = "days_count"
}
