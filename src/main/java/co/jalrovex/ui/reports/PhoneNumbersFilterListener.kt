/*
 * Callback through which the dialog delivers numbers when Save is pressed.
 */
package co.jalrovex.ui.reports

import co.jalrovex.presentation.models.NumberWithStateModel

interface PhoneNumbersFilterListener {
    fun onPhoneNumbersSaveClicked(
        numbers: List<NumberWithStateModel>
    )
}
