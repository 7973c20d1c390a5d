/*
 * Immutable value holding a limit amount, a changing flag, a day range and a message.
 */
package co.jalrovex.domain

data class LimitInfoEntity(
    val limit: Double,
    val enableLimitChanging: Boolean,
    val minDays: Int,
    val maxDays: Int,
    val limitMessage: String
)
