/*
 * Binds one call report row: the text attributes fill the phone, duration, location and combined
 * date-time views, and a tap on the row passes idElement to clickListener. bind attaches that
 * listener only after the texts are set, and unbind removes it so a recycled view keeps no old
 * callback.
 */
package co.jalrovex.ui.reports.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemCallReportBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class CallReportEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCallReportBinding>() {

    @EpoxyAttribute
    var idElement: Int = -1

    @EpoxyAttribute
    lateinit var location: String

    @EpoxyAttribute
    lateinit var number: String

    @EpoxyAttribute
    lateinit var date: String

    @EpoxyAttribute
    lateinit var time: String

    @EpoxyAttribute
    lateinit var duration: String

    @EpoxyAttribute
    lateinit var clickListener: ((eventId: Int) -> Unit)

    override fun ListItemCallReportBinding.bind() {
        // The old listener is dropped before any field is filled, so a tap during rebinding can't
        // report the previous model's id.
        root.setOnClickListener(null)
        tvPhone.text = number
        // date and time are passed in that order to the placeholders of the call_date string
        // resource.
        tvAdditionalInfo.text =
            root.context.getString(R.string.call_date).format(date, time)
        tvDuration.text = duration
        tvLocation.text = location
        // If idElement was never set, the callback receives its default of -1.
        root.setOnClickListener { clickListener(idElement) }
    }

    override fun ListItemCallReportBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_call_report
}
