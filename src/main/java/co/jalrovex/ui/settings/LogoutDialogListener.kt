/*
 * Callback a parent fragment implements to receive logout confirmation.
 */
package co.jalrovex.ui.settings

interface LogoutDialogListener {
    fun onLogoutConfirmed()
}
