/*
 * Hosts the auto-pay flow, which starts on the info screen, and gives its child screens an
 * OnlinePaymentCallback through its Toothpick scope. When a payment finishes, the callback
 * replaces the back stack with one of two screens. On success that is the info screen, and on
 * failure it is the create screen. In both cases it then tells the repository that auto-pay info
 * changed.
 */
package co.jalrovex.ui.autopay

import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.domain.repository.AutoPayRepository
import co.jalrovex.presentation.payment.OnlinePaymentCallback

import javax.inject.Inject

import ru.terrakok.cicerone.android.support.SupportAppScreen

import toothpick.Scope
import toothpick.config.Module

class AutoPayFlowFragment : FlowFragment() {

    companion object {
        fun newInstance() = AutoPayFlowFragment()
    }

    @Inject
    lateinit var autoPayRepository: AutoPayRepository

    override fun getLaunchScreen(): SupportAppScreen =
        Screens.AutoPayInfoScreen

    private val paymentCallback = object : OnlinePaymentCallback {
        override fun onPaymentCompleted(succeed: Boolean) {
            if (succeed) {
                router.newRootScreen(Screens.AutoPayInfoScreen)
            } else {
                router.newRootScreen(Screens.CreateAutoPayScreen)
            }
            autoPayRepository.onAutoPayInfoUpdated()
        }
    }

    override fun installModules(scope: Scope) {
        // The base flow modules are installed first, and this module then adds the callback
        // binding to the same scope.
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Binding one instance means every screen in this scope that injects
                // OnlinePaymentCallback reports back to this fragment's router and repository.
                bind(OnlinePaymentCallback::class.java).toInstance(paymentCallback)
            }
        })
    }

}
