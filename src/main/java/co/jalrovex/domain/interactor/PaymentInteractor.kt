/*
 * Validates a payment amount and customer contact, checks the amount against the selected
 * contract's limits for the payment type, then requests a payment link. getPaymentLink runs
 * validateInput first and returns an InputError carrying the failed field names without any
 * network call; only input that passes reaches getPaymentSettings and then createPayment.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.domain.error.PaymentSumNotInRangeException
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.PaymentRepository
import co.jalrovex.isValidEmail
import co.jalrovex.isValidPhone
import co.jalrovex.network.error.InputError
import io.reactivex.Single
import javax.inject.Inject

class PaymentInteractor @Inject constructor(
    private val contractRepository: ContractRepository,
    private val paymentRepository: PaymentRepository
) {

    fun getPaymentLink(
        sumString: String,
        customerAddress: String,
        paymentType: PaymentType
    ): Single<String> {
        val errors = validateInput(sumString, customerAddress)
        return if (errors.isEmpty()) {
            // Validation passing means the string already parsed to a non-zero number.
            val sum = sumString.toDouble()
            contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                paymentRepository.getPaymentSettings(contractId, billing, paymentType)
                    .flatMap { paymentSettings ->
                        // A zero limit means the bound is not set
                        val minSum = if (paymentSettings.minSum == 0.toDouble()) Double.MIN_VALUE else paymentSettings.minSum
                        // Example: settings of min 0 and max 5000 become Double.MIN_VALUE..5000,
                        // so 100.0 passes while 6000.0 is rejected.
                        val maxSum = if (paymentSettings.maxSum == 0.toDouble()) Double.MAX_VALUE else paymentSettings.maxSum
                        if (sum in minSum..maxSum) {
                            paymentRepository.createPayment(
                                contractId,
                                billing,
                                sum,
                                customerAddress,
                                paymentType
                            )
                        } else {
                            // The exception reports the raw settings, so an unset bound still
                            // appears as zero here.
                            Single.error(PaymentSumNotInRangeException(paymentSettings.minSum, paymentSettings.maxSum))
                        }
                    }
            }
        } else {
            Single.error(InputError(errors))
        }
    }

    /**
     * Returns the names of fields to flag. A blank sum returns at once, and an address that is
     * neither phone nor email returns before the sum is parsed. Example: ("", "") gives ["email",
     * "sum"]; ("abc", a valid email) gives ["sum"], because "abc" parses to null and falls back to
     * 0.0.
     */
    private fun validateInput(sum: String, customerAddress: String): List<String> {
        val result = mutableListOf<String>()
        if (customerAddress.isBlank())
            result.add("email")
        if (sum.isBlank()) {
            result.add("sum")
            return result
        }
        if (!customerAddress.isValidPhone() && !customerAddress.isValidEmail()) {
            if ("email" !in result) result.add("email")
            return result
        }
        if ((sum.toDoubleOrNull() ?: 0.0) == 0.toDouble())
            result.add("sum")

        return result
    }
}
