/*
 * Auto-payment status as one of four cases, and only Enabled carries a sum and period.
 */
package co.jalrovex.presentation.models

sealed class AutoPayState {
    object Disabled : AutoPayState()
    data class Enabled(val sum: Double, val period: String) : AutoPayState()
    object Unavailable : AutoPayState()
    object Loading : AutoPayState()
}
