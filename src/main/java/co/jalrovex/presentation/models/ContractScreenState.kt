/*
 * Picks which contract screen to show: one of three service screens, loading, or error.
 */
package co.jalrovex.presentation.models

enum class ContractScreenState {
    TELEPHONY,
    INTERNET,
    TV,
    LOADING,
    ERROR,
}
