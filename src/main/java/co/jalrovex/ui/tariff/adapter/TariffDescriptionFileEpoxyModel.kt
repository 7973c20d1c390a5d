/*
 * Binds a button row that shows a title and a drawable icon and forwards taps to a lambda. Unbind
 * detaches the listener so that a recycled view keeps no reference to the old callback.
 */
package co.jalrovex.ui.tariff.adapter

import androidx.core.content.ContextCompat
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportDetailsButtonBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TariffDescriptionFileEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemReportDetailsButtonBinding>() {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute var icon: Int = 0
    /**
     * DoNotHash because lambdas have no value equality, so a fresh lambda instance alone would
     * otherwise change the model hash and force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var clickListener: () -> Unit

    override fun ListItemReportDetailsButtonBinding.bind() {
        root.text = title
        root.icon = ContextCompat.getDrawable(root.context, icon)
        root.setOnClickListener { clickListener() }
    }

    override fun ListItemReportDetailsButtonBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_report_details_button

}
