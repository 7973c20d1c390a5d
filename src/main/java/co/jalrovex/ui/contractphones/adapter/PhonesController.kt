/*
 * Epoxy controller for the phone list. setPhones replaces its copy of the phones and requests a
 * rebuild. buildModels turns each entry into a phone row and then adds one add-phone row.
 */
package co.jalrovex.ui.contractphones.adapter

import co.jalrovex.domain.ContactPhoneEntity
import co.jalrovex.formatPhone
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class PhonesController(
    private val editClickListener: ((Int) -> Unit),
    private val deleteClickListener: ((Int) -> Unit),
    private val addPhoneClickListener: () -> Unit,
    private val addPhoneLabel: String
) :
    EpoxyController() {

    private val phones: MutableList<ContactPhoneEntity> = mutableListOf()

    @AutoModel
    lateinit var addPhone: AddPhoneEpoxyModel_

    override fun buildModels() {
        // The list position is both id and index, so three phones give ids 0, 1 and 2, and the add
        // row comes last.
        phones.forEachIndexed { index, phoneEntity ->
            ContactPhoneEpoxyModel_()
                .id(index)
                .comment(phoneEntity.comment)
                .phone(formatPhone(phoneEntity.phone))
                .deleteClickListener(deleteClickListener)
                .editClickListener(editClickListener)
                .index(index)
                .addTo(this)
        }
        addPhone
            .label(addPhoneLabel)
            .clickListener(addPhoneClickListener)
            .addTo(this)
    }

    fun setPhones(phones: List<ContactPhoneEntity>) {
        // Because the entries are copied, later changes to the caller's list go unseen until the
        // next setPhones call.
        this.phones.clear()
        this.phones.addAll(phones)
        requestModelBuild()
    }
}
