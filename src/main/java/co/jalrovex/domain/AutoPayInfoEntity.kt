/*
 * Holds auto-payment settings: an on/off flag, the sum, the day number and the activation date.
 */
package co.jalrovex.domain

import org.joda.time.LocalDate

data class AutoPayInfoEntity(
    val enableNewAutoPay: Boolean,
    val autoPaySum: Double,
    val autoPayDay: Int,
    val autoPayActivationDate: LocalDate
)
