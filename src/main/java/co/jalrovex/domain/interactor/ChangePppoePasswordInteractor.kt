/*
 * Validates a service password change for a contract the same way as the contract password flow,
 * plus a required service id, then forwards it to ChangePppoePasswordRepository. All failing keys
 * are collected into one InputError, which is returned as a failed Completable.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.error.ErrorChangePasswordField
import co.jalrovex.domain.repository.ChangePppoePasswordRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Completable
import javax.inject.Inject

class ChangePppoePasswordInteractor @Inject constructor(
    private val changePasswordServiceRepository: ChangePppoePasswordRepository
) {
    fun changeServicePassword(
        idContract: Int,
        billing: String,
        serviceId: String?,
        oldPassword: String,
        newPassword: String,
        repeatPassword: String

    ): Completable {
        val errors = checkInputError(oldPassword, newPassword, repeatPassword, serviceId)
        return if (errors.isNotEmpty()) {
            Completable.error(InputError(errors.toList()))
        } else {
            // The !! on serviceId cannot throw here, because a null id adds the service key to
            // errors and takes the other branch.
            changePasswordServiceRepository.changeServicePassword(
                idContract,
                billing,
                serviceId!!,
                oldPassword,
                newPassword
            )
        }
    }

    private fun checkInputError(
        oldPass: String,
        newPass: String,
        repeatNewPass: String,
        serviceId: String?
    ): List<String> {
        val errors = arrayListOf<String>()

        if (oldPass.isBlank()) errors.add(ErrorChangePasswordField.FIELD_OLD_PASS)
        if (newPass.isBlank()) errors.add(ErrorChangePasswordField.FIELD_NEW_PASS)
        if (newPass != repeatNewPass) errors.add(ErrorChangePasswordField.FIELD_REPEAT_PASS)
        // A blank but non-null service id is accepted; only null fails this check.
        if (serviceId == null) errors.add(ErrorChangePasswordField.FIELD_SERVICE)

        return errors.toList()
    }

}
