/*
 * Binds a phone filter field that sets its hint and selected text and hands taps to clickListener
 * through initClickListener. unbind removes that tap handling with clearClickListener.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.core.ui.clearClickListener
import co.jalrovex.core.ui.initClickListener
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportsPhoneFilterBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CallReportPhoneEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportsPhoneFilterBinding>() {
	@EpoxyAttribute
	lateinit var hint: String

	@EpoxyAttribute
	var selectedValue: String? = null

	@EpoxyAttribute
	lateinit var clickListener: () -> Unit

	override fun ListItemReportsPhoneFilterBinding.bind() {
		tilPhoneNumber.hint = hint
		etPhoneNumber.initClickListener {
			// Focus is cleared before the callback, so the field is not left focused after a tap.
			etPhoneNumber.clearFocus()
			clickListener()
		}
		// A null selectedValue leaves the field empty, since TextView shows null text as an empty
		// string.
		etPhoneNumber.setText(selectedValue)
	}

	override fun ListItemReportsPhoneFilterBinding.unbind() {
		etPhoneNumber.clearClickListener()
	}

	override fun getDefaultLayout(): Int = R.layout.list_item_reports_phone_filter
}
