/*
 * Builds the app's network stack and repositories in a Toothpick scope for each test, aimed at
 * that test's own BackendServer. Each repository call is checked by reading its effect back,
 * usually through another repository. setUp binds a Context, preferences, the design-feature
 * datasource and a fixed messaging token. It then installs the app's error, network and API
 * modules with the server's base URL, and logs in. tearDown closes the scope and stops the server.
 * Failures are checked by the message of the error a Completable ends with.
 */
package co.jalrovex.data.repository

import android.app.Application
import android.content.Context
import backend.BackendServer
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.data.datasource.DesignFeaturesDatasource
import co.jalrovex.data.datasource.DesignFeaturesDatasourceImpl
import co.jalrovex.di.module.ApiModule
import co.jalrovex.di.provider.ErrorParserProvider
import co.jalrovex.di.provider.OkHttpClientProvider
import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.domain.entities.ContractBlockStatusItemEntity
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.RecordType
import co.jalrovex.domain.TariffTypes
import co.jalrovex.network.AuthHolder
import co.jalrovex.network.BuildInfo
import co.jalrovex.network.di.module.ErrorHandlerModule
import co.jalrovex.network.di.module.NetworkModule
import co.jalrovex.service.fcm.CloudMessagingTokenProvider
import co.jalrovex.system.PrefsLocalStorage
import co.jalrovex.system.PrefsLocalStorageImpl
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The app's repositories, joined by the app's own network modules (OkHttpClientProvider with its
 * interceptors and authenticator, RetrofitProvider, IksApiErrorParser), against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendRepositoriesTest {

    private val server = BackendServer()
    private lateinit var scope: Scope

    /**
     * Resolves a dependency from the test's scope by its reified type, so calls read as
     * get<SomeRepository>().
     */
    private inline fun <reified T> get(): T = scope.getInstance(T::class.java)

    /**
     * RxJava 2's Completable.blockingGet returns the error it ended with, or null on success. This
     * yields the message, or null if the call worked.
     */
    private fun error(completable: io.reactivex.Completable) = completable.blockingGet()?.message

    @Before
    fun setUp() {
        val base = server.start()
        // The scope is keyed by the test instance, and tearDown closes it with the same key.
        scope = Toothpick.openScope(this).installModules(
            object : Module() {
                init {
                    bind(Context::class.java).toInstance(RuntimeEnvironment.getApplication())
                    bind(PrefsLocalStorage::class.java).to(PrefsLocalStorageImpl::class.java).singleton()
                    bind(DesignFeaturesDatasource::class.java).to(DesignFeaturesDatasourceImpl::class.java).singleton()
                    // Answers at once with a fixed token, so login does not wait on a messaging
                    // service.
                    bind(CloudMessagingTokenProvider::class.java).toInstance(object : CloudMessagingTokenProvider {
                        override fun getToken(): Single<String> = Single.just("fcm-token")
                    })
                }
            },
            ErrorHandlerModule(ErrorParserProvider::class.java),
            NetworkModule(OkHttpClientProvider::class.java, base, BuildInfo(11, "1.5.0-iks-play-services")),
            ApiModule()
        )
        // Every test starts logged in: the tests below read the contracts this stores and the
        // token it leaves in AuthHolder.
        get<LoginDataRepository>().login("ivanov", "ivanov1").blockingAwait()
    }

    @After
    fun tearDown() {
        Toothpick.closeScope(this)
        server.stop()
    }

    @Test
    fun loginStoresTheAccountsContractsAndRefusesBadCredentials() {
        // Each stored contract is paired with its canBeDetached flag: the first contract cannot be
        // detached, the second can.
        assertEquals(listOf(1001 to false, 1002 to true), get<ContractsDao>().get()!!.map { it.id to it.canBeDetached })
        // A wrong password reaches the caller as the server's message, which is parsed out of the
        // error response.
        assertEquals("Неверный логин или пароль", error(get<LoginDataRepository>().login("ivanov", "wrong")))
    }

    @Test
    fun contractEditsAndLinksAreReadBack() {
        val repository = get<ContractDataRepository>()
        repository.updateContractFullName(1001, "internet", "Иванов Пётр").blockingAwait()
        repository.updateBirthday(1001, "internet", LocalDate(1990, 2, 1)).blockingAwait()
        val params = repository.getContractParams(1001, "internet", true).blockingGet()
        // Comparing a pair lets one failure show both the name and the birthday.
        assertEquals("Иванов Пётр" to "01.02.1990", params.fullName to params.birthday!!.toString("dd.MM.yyyy"))

        // Linking another account's credentials appends its contract 3001 to the stored list, and
        // closeLink removes it again.
        repository.addLink(1001, "internet", "sidorov", "sidorov1").blockingAwait()
        assertEquals(listOf(1001, 1002, 3001), get<ContractsDao>().get()!!.map { it.id })
        repository.closeLink(3001, "phone", 3001, "phone").blockingAwait()
        assertEquals(listOf(1001, 1002), get<ContractsDao>().get()!!.map { it.id })
    }

    @Test
    fun unknownTokenIsRefreshedByTheAuthenticator() {
        // The server does not know this token. The dashboard still loads, and the token held
        // afterwards differs, which shows the authenticator obtained a new one and retried.
        get<AuthHolder>().token = "expired"
        assertEquals("Д-1001", get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().title)
        assertNotEquals("expired", get<AuthHolder>().token)
    }

    @Test
    fun designFeaturesShowCamerasOnlyWhereTheContractHasThem() {
        // Gives the visibility of the Home screen's cameras feature for one contract; single fails
        // unless that feature appears exactly once.
        val camerasShown = { id: Int, billing: String ->
            get<DesignFeaturesDatasourceImpl>().getContractDesignFeatures(id, billing).blockingGet()
                .filterIsInstance<FeatureState.Home>().single { it.feature == HomeFeature.CAMERAS }.visible
        }
        assertTrue(camerasShown(1001, "internet"))
        assertFalse(camerasShown(1002, "phone"))
    }

    @Test
    fun blockThenUnblockContract() {
        val repository = get<BlockContractDataRepository>()
        // The block starts tomorrow and runs for seven days.
        val from = LocalDate.now().plusDays(1)
        repository.blockContract(1001, "internet", from, from.plusDays(7)).blockingAwait()

        val blocked = get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet()
        assertEquals(from, blocked.blockStatus!!.dateFrom)
        assertEquals(ContractBlockStatusItemEntity.Status.BLOCKED, blocked.blockStatus!!.status)
        // Blocking an already blocked contract is refused with the server's message.
        assertEquals("Договор уже заблокирован", error(repository.blockContract(1001, "internet", from, from.plusDays(7))))

        repository.unblockContract(1001, "internet").blockingAwait()
        // After unblocking, the contract status allows blocking again.
        assertTrue(repository.getContractStatus(1001, "internet").blockingGet().canBlock)
    }

    @Test
    fun plannedTariffChangeShowsOnDashboardAndHistoryUntilCancelled() {
        val current = get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().currentTariffs.single()
        val target = current.tariffsForChange!!.first { it.title == "Домашний 500" }
        val repository = get<TariffChangeDataRepository>()
        // Takes the first date the server offers for moving from the current tariff to the target.
        val date = repository.getAvailableDatesForTariffChange(1001, "internet", current.gid, current.tpid, target.tpid).blockingGet().first()
        repository.changeTariff(1001, "internet", current.gid, current.id, target.tpid, date).blockingAwait()

        val planned = get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().currentTariffs
            .single { it.kind == TariffTypes.PLANNED }
        assertEquals(date, planned.dateFrom)
        // The tariff history lists the target tariff first.
        assertEquals("Домашний 500", get<TariffHistoryDataRepository>().getHistoryTariffs(1001, "internet").blockingGet().first().title)

        // Cancelling needs the planned entry's id and the tariff it replaces; afterwards only the
        // current tariff is left.
        repository.cancelChangeTariff(1001, "internet", planned.id, planned.replacedFrom!!).blockingAwait()
        assertEquals(1, get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().currentTariffs.size)
    }

    @Test
    fun cardPaymentReachesBalanceHistoryAndReceipt() {
        val balance = get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().balance
        val link = get<PaymentDataRepository>().createPayment(1001, "internet", 250.0, "ivanov@mail.example", PaymentType.PAY_ONLINE).blockingGet()
        // The payment link points at the local server; the link is the assertion message, so a
        // failure shows it.
        assertTrue(link, link.startsWith("http://127.0.0.1:"))

        // The balance rises by 250 at once; the 0.001 tolerance absorbs double rounding.
        assertEquals(balance + 250, get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().balance, 0.001)
        val now = DateTime.now()
        // Reads this month's online payments, 25 per page, page 1, and expects the new payment
        // first.
        val payment = get<PaymentHistoryDataRepository>().getPayOnlinePayments(1001, "internet", now.year, now.monthOfYear, 25, 1).blockingGet().first()
        assertEquals(250.0, payment.sum, 0.001)
        // The transaction id fills both id arguments; the saved receipt must begin with the PDF
        // header.
        val pdf = get<PaymentHistoryDataRepository>().downloadReceiptToInternalStorage(1001, "internet", payment.transactionId, payment.transactionId).blockingGet()
        assertTrue(pdf.readText().startsWith("%PDF"))
        val today = get<BalanceDataRepository>().getBalance(1001, "internet", now.minusMonths(1), now).blockingGet().first()
        // The balance over the last month includes a 250 entry whose comment ends with the
        // transaction id.
        assertTrue(today.balances.any { it.sum == 250.0 && it.coment.endsWith(payment.transactionId) })
    }

    @Test
    fun autoPayIsCreatedThenCancelled() {
        val repository = get<AutoPayDataRepository>()
        // The flag is true before an auto payment is created and true again after it is cancelled.
        assertTrue(repository.getAutoPayParams(1001, "internet").blockingGet().enableNewAutoPay)
        repository.createAutoPay(1001, "internet", 700.0, 5, "ivanov@mail.example").blockingGet()
        val info = repository.getAutoPayParams(1001, "internet").blockingGet()
        assertEquals(700.0 to 5, info.autoPaySum to info.autoPayDay)
        repository.cancelAutoPay(1001, "internet").blockingAwait()
        assertTrue(repository.getAutoPayParams(1001, "internet").blockingGet().enableNewAutoPay)
    }

    @Test
    fun internetServicesAndTrafficPages() {
        val repository = get<InternetDataRepository>()
        val pppoe = repository.getInternetService(1001, "internet").blockingGet().single { it.isPPPoE }
        assertEquals("inet1001" to "Интернет", pppoe.id to pppoe.title)
        val lastMonth = DateTime.now().minusMonths(1)
        // Last month's traffic comes 15 entries per page, one entry per day. For a 31-day month,
        // pages 1 to 3 hold 15 + 15 + 1 entries and page 4 is empty.
        val page = { n: Int -> repository.getInternetTraffic(1001, "internet", pppoe.id, lastMonth.toString("yyyy"), lastMonth.toString("MM"), 15, n).blockingGet() }
        assertEquals(lastMonth.dayOfMonth().maximumValue, (1..3).sumOf { page(it).size })
        assertTrue(page(4).isEmpty())
    }

    @Test
    fun callReportsFollowTheSelectedNumbersAndPaidFilter() {
        val repository = get<CallReportDataRepository>()
        val numbers = repository.getPhoneNumbers(1002, "phone").blockingGet().map { it.number }
        assertEquals(listOf("74951112233", "74951112244"), numbers)
        val month = DateTime.now().minusMonths(1)
        val days = month.dayOfMonth().maximumValue
        // One number, the whole month from day 1 to its last day, page size 500. The call is made
        // once without and once with the paid-only filter.
        val all = repository.getOutgoingCalls(1002, "phone", numbers.take(1), month.year, month.monthOfYear, 1, days, false, 500, 1).blockingGet()
        val paid = repository.getOutgoingCalls(1002, "phone", numbers.take(1), month.year, month.monthOfYear, 1, days, true, 500, 1).blockingGet()
        assertTrue(all.isNotEmpty() && all.all { it.fromNumber == numbers[0] })
        // The paid-only filter returns exactly the calls with a cost above zero, in the same
        // order.
        assertEquals(all.filter { it.cost > 0 }, paid)
        // The day range 1 to 1 limits incoming calls for both numbers to the first day of the
        // month.
        val incoming = repository.getIncomingCalls(1002, "phone", numbers, month.year, month.monthOfYear, 1, 1, 500, 1).blockingGet()
        assertTrue(incoming.all { it.date.dayOfMonth == 1 })
    }

    @Test
    fun camerasAreListedRenamedAndStreamed() {
        val repository = get<CameraDataRepository>()
        val accountId = get<DashboardDataRepository>().getDashboard(1001, "internet", true).blockingGet().forpostAccountsIds.single()
        val cameras = repository.getCameras(1001, "internet", accountId).blockingGet()
        assertEquals(listOf(RecordType.FULLTIME, RecordType.EVENTS), cameras.map { it.recordType })
        // editCamera takes no camera id, so the camera to rename is chosen by selectCamera first.
        repository.selectCamera(cameras[0].id)
        repository.editCamera(1001, "internet", "Вход").blockingGet()
        assertEquals("Вход", repository.getCameras(1001, "internet", accountId).blockingGet()[0].name)
        // The stream URL ends with the first camera's live playlist path.
        assertTrue(repository.getTranslation(1001, "internet", "127.0.0.1").blockingGet().url.endsWith("/media/live/${cameras[0].id}.m3u8"))
    }

    @Test
    fun supportRequestsNeedTheirText() {
        val repository = get<SupportDataRepository>()
        repository.sendFeedback(1001, "internet", "Иван", "Нет связи", null, "ivanov@mail.example").blockingAwait()
        // Feedback with text is accepted, while text that is only a space is refused with the
        // server's message.
        assertEquals("Текст обращения не может быть пустым", error(repository.sendFeedback(1001, "internet", null, " ", null, null)))
        repository.sendCallRequest(1001, "internet", "79161234567").blockingAwait()
    }

    @Test
    fun passwordsChangeOnlyWithTheOldOne() {
        val contract = get<ChangePasswordDataRepository>()
        // A wrong current password is refused. After a change with the right one, login works with
        // the new password.
        assertEquals("Неверный текущий пароль", error(contract.changeContractPassword(1001, "internet", "wrong", "new-pass")))
        contract.changeContractPassword(1001, "internet", "ivanov1", "new-pass").blockingAwait()
        get<LoginDataRepository>().login("ivanov", "new-pass").blockingAwait()

        val pppoe = get<ChangePppoePasswordDataRepository>()
        pppoe.changeServicePassword(1001, "internet", "inet1001", "ppp1001", "ppp-new").blockingAwait()
        // Repeating the call with "ppp1001" now fails, because the previous call made "ppp-new"
        // the current service password.
        assertEquals("Неверный текущий пароль", error(pppoe.changeServicePassword(1001, "internet", "inet1001", "ppp1001", "x")))
    }
}
