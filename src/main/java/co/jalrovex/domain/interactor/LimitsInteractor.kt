/*
 * Handles the selected contract's spending limits: paged limit history, limit info and limit
 * changes. Changes are validated against the day range from the current limit info before anything
 * is sent, and a successful change signals a dashboard update so dashboard-driven streams reload.
 */
package co.jalrovex.domain.interactor

import co.jalrovex.domain.LimitInfoEntity
import co.jalrovex.domain.LimitItemEntity
import co.jalrovex.domain.SimpleState
import co.jalrovex.domain.error.NotSupportedBySelectedContract
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.DashboardRepository
import co.jalrovex.domain.repository.LimitsRepository
import co.jalrovex.network.error.InputError
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import org.joda.time.LocalDate

class LimitsInteractor @Inject constructor(private val limitsRepository: LimitsRepository,
                                           private val contractRepository: ContractRepository,
                                           private val dashboardRepository: DashboardRepository) {

    fun geLimitsUpdateObservable(): Observable<Any> {
        return limitsRepository.getUpdateLimitsObservable()
    }

    fun getLimits(date: LocalDate, page: Int, pageSize: Int): Single<List<LimitItemEntity>> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            limitsRepository.getContractLimits(contractId, billing, date, pageSize, page)
        }
    }

    fun getLimitInfo(forceRefresh: Boolean = true): Observable<SimpleState<LimitInfoEntity>> {
        return contractRepository.flatMapSelectedContractDetails { contract ->
            when {
                // Contracts with enableLimit false fail with NotSupportedBySelectedContract
                // without calling the limits repository.
                contract.enableLimit.not() -> Single.error(NotSupportedBySelectedContract())
                else -> limitsRepository.getContractLimitInfo(contract.id,
                                                              contract.billing,
                                                              forceRefresh)
            }
        }
    }

    /**
     * onDashboardUpdated runs only after a successful change; failed validation or a failed
     * request skips it.
     */
    fun changeLimits(daysCount: Int?, amount: Int?): Single<Boolean> {
        return contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            limitsRepository.getContractLimitInfo(contractId, billing, false)
                    .flatMap {
                        // Validation needs the current minDays and maxDays, so limit info is read
                        // first with forceRefresh false.
                        val inputErrors = validateInput(daysCount, amount, it.minDays, it.maxDays)
                        if (inputErrors.isNotEmpty()) {
                            Single.error(InputError(inputErrors))
                        } else {
                            // These !! are reached only when validateInput returned no errors,
                            // which means both values are non-null.
                            limitsRepository.changeContractLimits(contractId,
                                                                  billing,
                                                                  daysCount!!,
                                                                  amount!!)
                                    .toSingleDefault<Boolean>(true)
                        }
                    }
        }.doOnSuccess { dashboardRepository.onDashboardUpdated() }
    }

    /**
     * Returns one error key per bad field, or an empty list for valid input. The day range is
     * inclusive: with minDays 1 and maxDays 30, 30 passes while 31 or null gives "days_count"; a
     * null amount gives "sum", and both keys can appear together.
     */
    private fun validateInput(daysCount: Int?, amount: Int?, minDays: Int, maxDays: Int): List<String> {
        val errors = ArrayList<String>()
        if (daysCount == null || daysCount !in minDays..maxDays) {
            errors.add("days_count")
        }
        if (amount == null) {
            errors.add("sum")
        }
        return errors
    }
}
