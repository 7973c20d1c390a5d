/*
 * Runs the splash screen: it greets the user by time of day, then switches to the bottom
 * navigation screen. The greeting goes to the view state once, on first attach. The navigation
 * stream pairs a five-second timer with the selected contract and replaces the screen on the first
 * result or on any error.
 */
package co.jalrovex.presentation.splash

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.iks.R
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType

@InjectViewState
class SplashPresenter @Inject constructor(
    private val router: FlowRouter,
    private val contractRepository: ContractRepository,
    private val profileRepository: ProfileRepository,
    private val resourceManager: ResourceManager,
) : BasePresenter<SplashView>() {

    /**
     * combineLatest emits only when both inputs have produced a value, so navigation comes no
     * sooner than five seconds: a contract at 1 s waits for the timer at 5 s. The comparer treats
     * any two data-bearing items as equal, so only the first one passes. If nothing arrives within
     * five seconds, the timeout error also leads to the main screen, as does completion without a
     * value.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // getUserName may return null, which selects the greeting variant without a name.
        viewState.setHelloMessage(getHelloMessage(profileRepository.getUserName()))

        // Waits for the delay and a selected contract; the main screen opens on success and on error alike
        Observable.combineLatest(
            Observable.just(true)
                .delay(5, TimeUnit.SECONDS),
            contractRepository.selectedContractObservable()
                .timeout(5, TimeUnit.SECONDS)
                .filter { it.data != null }
                .distinctUntilChanged { t1, t2 -> t1.data != null && t2.data != null },
            BiFunction { t1, _ -> t1 }
        )
            .firstOrError()
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ router.replaceScreen(Screens.BottomNavigationScreen) },
                { router.replaceScreen(Screens.BottomNavigationScreen) })
            .disposeOnDestroy()
    }

    fun onBackPressed() {
        router.exit()
    }

    private fun getHelloMessage(name: String?): String {
        // The hour comes from the current time in the default time zone, from 0 to 23.
        val hour = DateTime.now().get(DateTimeFieldType.hourOfDay())

        // Morning covers 5 to 10, day 11 to 16 and evening 17 to 22. Hour 23 and hours 0 to 4 fall
        // to night, so 23:30 gives the night greeting.
        return when (hour) {
            in 5..10 -> {
                if (name != null) {
                    resourceManager.getString(R.string.label_hello_morning, name)
                } else {
                    resourceManager.getString(R.string.label_hello_morning_no_name)
                }
            }
            in 11..16 -> {
                if (name != null) {
                    resourceManager.getString(R.string.label_hello_day, name)
                } else {
                    resourceManager.getString(R.string.label_hello_day_no_name)
                }
            }
            in 17..22 -> {
                if (name != null) {
                    resourceManager.getString(R.string.label_hello_evening, name)
                } else {
                    resourceManager.getString(R.string.label_hello_evening_no_name)
                }
            }
            else -> {
                if (name != null) {
                    resourceManager.getString(R.string.label_hello_night, name)
                } else {
                    resourceManager.getString(R.string.label_hello_night_no_name)
                }
            }
        }
    }
}
