/*
 * Checks a contract password change form locally and sends it to ChangePasswordRepository only
 * when no field fails. Failures come back as a Completable error holding an InputError with the
 * failing field keys, so nothing is sent while any check fails.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.error.ErrorChangePasswordField
import co.jalrovex.domain.repository.ChangePasswordRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Completable
import javax.inject.Inject

class ChangePasswordInteractor @Inject constructor(
    private val changePasswordRepository: ChangePasswordRepository
) {

    fun changePassword(
        contractId: Int,
        billing: String,
        oldPassword: String,
        newPassword: String,
        repeatPassword: String
    ): Completable {
        val errors = checkInputError(oldPassword, newPassword, repeatPassword)
        return if (errors.isNotEmpty()) {
            Completable.error(InputError(errors.toList()))
        } else {
            // The repeated password is only compared locally; the repository receives just the old
            // and new values.
            changePasswordRepository.changeContractPassword(
                contractId,
                billing,
                oldPassword,
                newPassword
            )
        }
    }

    private fun checkInputError(
        oldPass: String,
        newPass: String,
        repeatNewPass: String
    ): List<String> {
        val errors = arrayListOf<String>()

        if (oldPass.isBlank()) errors.add(ErrorChangePasswordField.FIELD_OLD_PASS)
        if (newPass.isBlank()) errors.add(ErrorChangePasswordField.FIELD_NEW_PASS)
        // The comparison is exact and case-sensitive, so a blank new password with a blank repeat
        // adds only the new-password key.
        if (newPass != repeatNewPass) errors.add(ErrorChangePasswordField.FIELD_REPEAT_PASS)

        return errors.toList()
    }

}
