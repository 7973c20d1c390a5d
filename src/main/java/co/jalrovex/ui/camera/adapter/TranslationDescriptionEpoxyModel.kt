/*
 * Shows a heading whose wording comes from a plural resource chosen by the archive count.
 */
package co.jalrovex.ui.camera.adapter

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTranslationDescriptionBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TranslationDescriptionEpoxyModel
    : ViewBindingEpoxyModelWithHolder<ListItemTranslationDescriptionBinding>() {

    @EpoxyAttribute var count: Int = 0

    override fun ListItemTranslationDescriptionBinding.bind() {
        // count is both the quantity that picks the plural form and the format argument, so a
        // count of 3 selects the form for 3 and prints 3.
        tvTitle.text = root.context.resources.getQuantityString(R.plurals.title_translation_archive, count, count)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_translation_description
}
