package co.jalrovex.presentation.app

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.iks.R
import io.reactivex.Observable
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Presenter of the activity. A payment page that leads back to the app with an `iks://payment.`
 * link ends here, and the user is told the payment went through.
 */
@InjectViewState
class AppPresenter @Inject constructor(
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager
) : BasePresenter<AppView>() {

    fun onPaymentCompleted(url: String) {
        // The link arrives in onCreate or onNewIntent, while the activity listens to no messages;
        // posted to the main thread, the message comes once the activity is in front again.
        Observable.just(resourceManager.getString(R.string.payment_successful))
            .observeOnUi()
            .subscribe { systemMessageNotifier.done(it) }
            .disposeOnDestroy()
    }
}
