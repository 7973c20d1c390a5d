/*
 * Keeps a selection flag on each injected NumberWithStateModel and mutates those models in place.
 * After every change it pushes the whole list, plus whether all numbers are selected, to the view.
 * updateNumbers must follow each mutation, or the view falls out of step.
 */
package co.jalrovex.presentation.reports.phonenumbers

import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.di.PhoneNumbers
import co.jalrovex.presentation.models.NumberWithStateModel

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class PhoneNumbersPresenter @Inject constructor(
    @PhoneNumbers
    private val numbers: List<NumberWithStateModel>
) : BasePresenter<PhoneNumbersView>() {

    override fun onFirstViewAttach() {
        updateNumbers()
    }

    fun onPhoneNumberSelect(
        index: Int,
        state: Boolean
    ) {
        // index must be a valid position in numbers.
        numbers[index].state = state
        updateNumbers()
    }

    fun onUnSelectAllClicked() {
        // map is used only to set each model's state in place; the list it returns is not kept.
        numbers.map {
            it.state = false
            return@map it
        }
        updateNumbers()
    }

    fun onSelectAllClicked() {
        numbers.map {
            it.state = true
            return@map it
        }
        updateNumbers()
    }

    private fun updateNumbers() {
        viewState.run {
            setNumbers(numbers)
            // true only when every model is selected; for an empty list, all returns true.
            showSelection(numbers.all { it.state })
        }
    }
}
