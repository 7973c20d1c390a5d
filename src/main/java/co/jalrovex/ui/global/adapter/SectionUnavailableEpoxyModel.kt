/*
 * Inflates layout_section_unavailable as a list row; bind is empty, so every instance looks the
 * same.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutSectionUnavailableBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SectionUnavailableEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<LayoutSectionUnavailableBinding>() {

    override fun getDefaultLayout(): Int = R.layout.layout_section_unavailable

    override fun LayoutSectionUnavailableBinding.bind() {}

}
