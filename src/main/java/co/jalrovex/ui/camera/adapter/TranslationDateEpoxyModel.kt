/*
 * Renders one archived translation as a row showing its date string, and passes the whole entity
 * to the click listener when the row is tapped.
 */
package co.jalrovex.ui.camera.adapter

import co.jalrovex.domain.entities.TranslationArchiveListEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemTranslationDateBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class TranslationDateEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemTranslationDateBinding>() {

    @EpoxyAttribute lateinit var translation: TranslationArchiveListEntity
    @EpoxyAttribute lateinit var clickListener: (TranslationArchiveListEntity) -> Unit

    override fun ListItemTranslationDateBinding.bind() {
        tvDate.text = translation.dateString
        root.setOnClickListener { clickListener(translation) }
    }

    /**
     * Clearing the listener on unbind keeps a recycled view from calling back with this model's
     * translation.
     */
    override fun ListItemTranslationDateBinding.unbind() {
        root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_translation_date
}
