/*
 * Wraps a contact email and its comment in the domain entity.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractContactEmailNetworkModel
import co.jalrovex.domain.ContactEmailEntity
import javax.inject.Inject

class ContactEmailEntityMapper @Inject constructor() {

    fun map(email: ContractContactEmailNetworkModel) = email.run {
        // this.email is needed because inside run the parameter email shadows the model's field of
        // the same name.
        ContactEmailEntity(this.email, comment)
    }
}
