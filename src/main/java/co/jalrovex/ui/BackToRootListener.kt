/*
 * Declares a single goBackToRoot callback whose behaviour is left to implementers.
 */
package co.jalrovex.ui

interface BackToRootListener {
    fun goBackToRoot()
}
