/*
 * Builds a checkbox list of phone numbers, each showing the formatted number and its stored
 * checked state, or a single empty-state row when there are none. setPhoneNumbers copies the given
 * list and rebuilds; clicks pass the row index and a checked flag to the callback, so the caller
 * maps the index back to its own list.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources
import co.jalrovex.formatPhone
import co.jalrovex.iks.R
import co.jalrovex.presentation.models.NumberWithStateModel
import co.jalrovex.ui.global.adapter.CheckboxEpoxyModel_
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import com.airbnb.epoxy.EpoxyController

class PhoneNumbersController(
    private val onNumberClickListener: (idx: Int, isChecked: Boolean) -> Unit,
    private val resources: Resources
) : EpoxyController() {

    private val numbers = ArrayList<NumberWithStateModel>()

    override fun buildModels() {
        // ifEmpty turns an empty list into null so the run branch adds the empty state;
        // forEachIndexed returns Unit, never null, so that branch runs only for an empty list.
        numbers.ifEmpty { null }?.forEachIndexed { idx, model ->
            CheckboxEpoxyModel_()
                .id(idx)
                .index(idx)
                .name(model.number.formatPhone())
                .isChecked(model.state)
                .onClickListener(onNumberClickListener)
                .addTo(this)
        } ?: run {
            add(EmptyStateEpoxyModel_().apply {
                id("emptyState")
                description(resources.getString(R.string.call_empty))
            })
        }
    }

    /**
     * Replaces the whole list and rebuilds; an empty list shows the empty-state row.
     */
    fun setPhoneNumbers(numbers: List<NumberWithStateModel>) {
        this.numbers.clear()
        this.numbers.addAll(numbers)
        requestModelBuild()
    }

}
