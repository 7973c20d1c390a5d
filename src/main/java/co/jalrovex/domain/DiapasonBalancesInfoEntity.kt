/*
 * Immutable pairing of one DateTime with a list of BalanceInfoEntity values.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

data class DiapasonBalancesInfoEntity(
    val date: DateTime,
    val balances: List<BalanceInfoEntity>
)
