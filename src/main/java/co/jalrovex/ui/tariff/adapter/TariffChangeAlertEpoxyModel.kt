/*
 * Defines an Epoxy row that shows a tariff change notice with an optional cancel button. Bind sets
 * the message text, shows or hides the button according to isCanCancel, and routes button taps to
 * cancelClickListener. Unbind clears that listener.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutTariffChangeAlertBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TariffChangeAlertEpoxyModel: ViewBindingEpoxyModelWithHolder<LayoutTariffChangeAlertBinding>() {
  @EpoxyAttribute
  lateinit var message: String

  @EpoxyAttribute
  @JvmField
  var isCanCancel: Boolean = false

  @EpoxyAttribute
  lateinit var cancelClickListener: () -> Unit

  override fun LayoutTariffChangeAlertBinding.bind() {
    tvText.setText(message)
    if (isCanCancel) btnCancel.visible() else btnCancel.gone()
    // The listener is attached even when the button is hidden, so it has to be set in either case.
    btnCancel.setOnClickListener { cancelClickListener() }
  }

  override fun LayoutTariffChangeAlertBinding.unbind() {
    btnCancel.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.layout_tariff_change_alert
}
