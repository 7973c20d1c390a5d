/*
 * Binds five domain repository interfaces to their data-layer implementations. Each is marked
 * singleton, so every screen that injects, say, CallReportRepository in the scope where this
 * module is installed shares one CallReportDataRepository. Any in-memory state such a repository
 * keeps is therefore seen by all of them.
 */
package co.jalrovex.di.module

import co.jalrovex.data.repository.AgreementsDataRepository
import co.jalrovex.data.repository.CallReportDataRepository
import co.jalrovex.data.repository.ChangePasswordDataRepository
import co.jalrovex.data.repository.InternetDataRepository
import co.jalrovex.data.repository.PaymentHistoryDataRepository
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.domain.repository.CallReportRepository
import co.jalrovex.domain.repository.ChangePasswordRepository
import co.jalrovex.domain.repository.InternetRepository
import co.jalrovex.domain.repository.PaymentHistoryRepository
import toothpick.config.Module

class RepositoryModule : Module() {

    init {
        bind(CallReportRepository::class.java).to(CallReportDataRepository::class.java).singleton()

        bind(PaymentHistoryRepository::class.java).to(PaymentHistoryDataRepository::class.java).singleton()

        bind(InternetRepository::class.java).to(InternetDataRepository::class.java).singleton()

        bind(ChangePasswordRepository::class.java).to(ChangePasswordDataRepository::class.java).singleton()

        bind(AgreementsRepository::class.java).to(AgreementsDataRepository::class.java).singleton()
    }
}
