/*
 * Sends support feedback and call-back requests for the selected contract after checking input
 * locally. Both methods return an argument-less InputError when their check fails, and otherwise
 * turn the repository's completion into a Single of true.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.domain.repository.SupportRepository
import co.jalrovex.isRawPhoneValid
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject

class SupportInteractor @Inject constructor(
    private val supportRepository: SupportRepository,
    private val contractRepository: ContractRepository,
    private val profileRepository: ProfileRepository
) {

    fun sendFeedback(
        phone: String,
        email: String,
        text: String
    ): Single<Boolean> {
        if (text.isBlank())
            return Single.error(InputError())

        // A blank phone or email is sent as null, and the user name is read from profileRepository
        // inside the request lambda.
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            supportRepository.sendFeedback(
                contractId,
                billing,
                profileRepository.getUserName(),
                text,
                phone.takeIf { it.isNotBlank() },
                email.takeIf { it.isNotBlank() }
            ).toSingleDefault(true)
        }
    }

    fun sendCallRequest(phone: String): Single<Boolean> =
        when {
            // Blankness is checked before isRawPhoneValid runs, so an empty phone goes straight to
            // the error branch.
            phone.isNotBlank() && phone.isRawPhoneValid() -> {
                contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                    supportRepository.sendCallRequest(contractId, billing, phone).toSingleDefault(true)
                }
            }
            else -> Single.error(InputError())
        }
}
