/*
 * Defines a view-binding Epoxy row for the switch-tariff layout. Bind routes any tap on the root
 * view to clickListener, and unbind clears the listener so a recycled view drops it.
 */
package co.jalrovex.ui.tariff.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutSwitchTariffBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class SwitchTariffEpoxyModel: ViewBindingEpoxyModelWithHolder<LayoutSwitchTariffBinding>() {
  /**
   * Reading this lateinit property before it is set throws, so bind needs it assigned first.
   */
  @EpoxyAttribute
  lateinit var clickListener: () -> Unit

  override fun LayoutSwitchTariffBinding.bind() {
    root.setOnClickListener { clickListener() }
  }

  override fun LayoutSwitchTariffBinding.unbind() {
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout(): Int = R.layout.layout_switch_tariff
}
