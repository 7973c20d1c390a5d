/*
 * Binds the same phone filter layout as a drop-down over availableValues, and reports the chosen
 * entry's index to selectionListener. bind attaches the list and sets the current text. unbind
 * clears the field's click handling.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.core.ui.addDropDown
import co.jalrovex.core.ui.clearClickListener
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportsPhoneFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CallReportPhoneFilterEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportsPhoneFilterBinding>() {
	@EpoxyAttribute
	lateinit var hint: String

	@EpoxyAttribute
	lateinit var availableValues: List<String>

	@EpoxyAttribute
	var selectedValue: String? = null

	@EpoxyAttribute
	lateinit var selectionListener: (position: Int) -> Unit

	override fun ListItemReportsPhoneFilterBinding.bind() {
		tilPhoneNumber.hint = hint
		// Each value is paired with its index, so the listener gets a position: picking "B" from
		// ["A", "B"] reports 1.
		etPhoneNumber.addDropDown(
			availableValues.mapIndexed { i, str -> Pair(i, str) },
			{
				etPhoneNumber.clearFocus()
				selectionListener(it)
			}
		)
		// The text is set after the list is attached, and nothing checks that selectedValue is one
		// of availableValues.
		etPhoneNumber.setText(selectedValue)
	}

	override fun ListItemReportsPhoneFilterBinding.unbind() {
		etPhoneNumber.clearClickListener()
	}

	override fun getDefaultLayout(): Int = R.layout.list_item_reports_phone_filter
}
