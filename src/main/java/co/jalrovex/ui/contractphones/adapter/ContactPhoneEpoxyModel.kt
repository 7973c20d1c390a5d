/*
 * Epoxy model for one contact phone row that shows the number and its comment. Its edit and delete
 * buttons pass the row's index to the supplied callbacks.
 */
package co.jalrovex.ui.contractphones.adapter

import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemContractPhoneBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ContactPhoneEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ListItemContractPhoneBinding>() {

    @EpoxyAttribute
    lateinit var phone: String

    @EpoxyAttribute
    lateinit var comment: String

    @EpoxyAttribute
    lateinit var editClickListener: (index: Int) -> Unit

    @EpoxyAttribute
    lateinit var deleteClickListener: (index: Int) -> Unit

    /**
     * Passed unchanged to both callbacks; PhonesController sets it to the item's position in its
     * list.
     */
    @EpoxyAttribute
    var index: Int = 0

    override fun getDefaultLayout() = R.layout.list_item_contract_phone

    override fun ListItemContractPhoneBinding.bind() {
        tvTitle.text = phone
        tvDescription.text = comment
        btnDelete.setOnClickListener { deleteClickListener(index) }
        btnEdit.setOnClickListener { editClickListener(index) }
        // A blank comment, for example one made only of spaces, hides the description so the row
        // shows just the number.
        if (comment.isBlank()) tvDescription.gone() else tvDescription.visible()
    }

    override fun ListItemContractPhoneBinding.unbind() {
        btnDelete.setOnClickListener(null)
        btnEdit.setOnClickListener(null)
    }
}
