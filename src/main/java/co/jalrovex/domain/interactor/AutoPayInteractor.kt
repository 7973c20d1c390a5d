/*
 * Validates the raw text of an auto-payment form and, when every field parses, hands the parsed
 * sum and day to AutoPayRepository along with the selected contract's id and billing. Validation
 * runs first and reports all failing field keys at once as an InputError, so the parsing that
 * follows cannot throw.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.error.ErrorField
import co.jalrovex.domain.repository.AutoPayRepository
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject

class AutoPayInteractor @Inject constructor(
    private val autoPayRepository: AutoPayRepository,
    private val contractRepository: ContractRepository
) {
    fun createAutoPay(
        sumString: String,
        dayString: String,
        email: String
    ): Single<String> {
        // takeIf turns an empty list into null so a valid form continues; for example, a blank
        // email with day "x" gives [email, day].
        val errorValues = validateInput(sumString, email, dayString).takeIf { it.isNotEmpty() }
        if (errorValues != null) {
            return Single.error(InputError(errorValues))
        }

        // These conversions cannot throw because validateInput has already rejected blank and
        // non-numeric strings.
        val sum = sumString.toDouble()
        val day = dayString.toInt()

        // The lambda receives the selected contract's id and billing, and the Single it builds is
        // returned as the result.
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            autoPayRepository.createAutoPay(
                contractId = contractId,
                billing = billing,
                sum = sum,
                day = day,
                email = email
            )
        }
    }

    private fun validateInput(sumString: String, email: String, day: String): List<String> {
        val errorValues = mutableListOf<String>()

        if (email.isBlank()) {
            errorValues.add(ErrorField.FIELD_EMAIL)
        }
        if (day.isBlank() || day.toIntOrNull() == null) {
            errorValues.add(ErrorField.FIELD_DAY)
        }
        // Zero counts as invalid as well, so "0.00" flags the sum field.
        if (sumString.isBlank() || sumString.toDoubleOrNull() == null || sumString.toDouble() == 0.0) {
            errorValues.add(ErrorField.FIELD_SUM)
        }

        return errorValues
    }
}
