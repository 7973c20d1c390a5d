/*
 * Holds one balance-history entry: the amount, the time, its texts and its direction type.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class BalanceInfoEntity(
    val balance: String,
    val coment: String,
    val dt: DateTime,
    val sum: Double,
    val title: String,
    val type: BalanceActionType
)
