/*
 * Inflates layout_section_loading as a list row; bind sets nothing because the row carries no
 * data.
 */
package co.jalrovex.ui.global.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.LayoutSectionLoadingBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

abstract class SectionLoadingEpoxyModel(

) : ViewBindingEpoxyModelWithHolder<LayoutSectionLoadingBinding>() {

    override fun getDefaultLayout(): Int = R.layout.layout_section_loading

    override fun LayoutSectionLoadingBinding.bind() {}

}
