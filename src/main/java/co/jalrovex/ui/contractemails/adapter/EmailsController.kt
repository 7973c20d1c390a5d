/*
 * Builds the Epoxy rows for a list of contact emails, reusing the phone row models. setEmails
 * copies the given list into the controller's own list and asks for a rebuild. buildModels then
 * emits one row per email, followed by a single add row.
 */
package co.jalrovex.ui.contractemails.adapter

import co.jalrovex.domain.ContactEmailEntity
import co.jalrovex.ui.contractphones.adapter.AddPhoneEpoxyModel_
import co.jalrovex.ui.contractphones.adapter.ContactPhoneEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class EmailsController(
    private val editClickListener: (Int) -> Unit,
    private val deleteClickListener: (Int) -> Unit,
    private val addEmailClickListener: () -> Unit,
    private val addEmailLabel: String
) : EpoxyController() {

    private val emails = mutableListOf<ContactEmailEntity>()

    @AutoModel
    lateinit var addEmail: AddPhoneEpoxyModel_

    override fun buildModels() {
        emails.forEachIndexed { index, email ->
            ContactPhoneEpoxyModel_()
                .id(index)
                .comment(email.comment)
                .phone(email.email)
                .deleteClickListener(deleteClickListener)
                .editClickListener(editClickListener)
                .index(index)
                .addTo(this)
        }

        // The add row is added after the loop, so it always ends the list, even when there are no
        // emails.
        addEmail.label(addEmailLabel)
            .clickListener(addEmailClickListener)
            .addTo(this)
    }

    fun setEmails(emails: List<ContactEmailEntity>) {
        this.emails.clear()
        this.emails.addAll(emails)
        requestModelBuild()
    }
}
