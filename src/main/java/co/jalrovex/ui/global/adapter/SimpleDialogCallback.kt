/*
 * A single callback method that implementers receive when the accept action fires.
 */
package co.jalrovex.ui.global.adapter

interface SimpleDialogCallback {

    fun onDialogAcceptClicked()
}
