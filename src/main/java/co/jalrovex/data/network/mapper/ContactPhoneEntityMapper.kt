/*
 * Wraps a contact phone and its comment in the domain entity.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.ContractContactPhoneNetworkModel
import co.jalrovex.domain.ContactPhoneEntity
import javax.inject.Inject

class ContactPhoneEntityMapper @Inject constructor() {

    fun map(phone: ContractContactPhoneNetworkModel) = phone.run {
        // this.phone is needed because inside run the parameter phone shadows the model's field of
        // the same name.
        ContactPhoneEntity(this.phone, comment)
    }
}
