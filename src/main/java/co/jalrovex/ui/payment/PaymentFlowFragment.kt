/*
 * Runs the payment flow as a nested navigation container that starts at the payment screen. It
 * reads the payment type from its arguments. It installs that type, a singleton payment repository
 * and a completion callback into the flow's DI scope, so screens inside the flow can inject them.
 */
package co.jalrovex.ui.payment

import androidx.core.os.bundleOf
import co.jalrovex.Screens
import co.jalrovex.core.mvp.ui.global.FlowFragment
import co.jalrovex.data.repository.PaymentDataRepository
import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.domain.repository.PaymentRepository
import co.jalrovex.presentation.payment.OnlinePaymentCallback
import ru.terrakok.cicerone.android.support.SupportAppScreen
import toothpick.Scope
import toothpick.config.Module

class PaymentFlowFragment : FlowFragment() {
    companion object {
        private const val EXTRA_PAYMENT_TYPE = "payment_type"

        fun newInstance(paymentType: PaymentType) = PaymentFlowFragment().apply {
            arguments = bundleOf(EXTRA_PAYMENT_TYPE to paymentType)
        }
    }

    /**
     * Read lazily once, on first use. If the arguments are absent, the cast of null to PaymentType
     * throws, so the fragment must come from newInstance.
     */
    private val paymentType: PaymentType by lazy {
        arguments?.getSerializable(EXTRA_PAYMENT_TYPE) as PaymentType
    }
    private val paymentCallback by lazy {
        object : OnlinePaymentCallback {
            /**
             * A successful payment closes the whole flow, while a failure only exits the current
             * screen.
             */
            override fun onPaymentCompleted(succeed: Boolean) {
                if (succeed) {
                    router.finishFlow()
                } else {
                    router.exit()
                }
            }
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(PaymentType::class.java).toInstance(paymentType)
                // The repository is a singleton within this scope, so every screen in the flow
                // shares one instance.
                bind(PaymentRepository::class.java).to(PaymentDataRepository::class.java)
                    .singleton()
                bind(OnlinePaymentCallback::class.java).toInstance(paymentCallback)
            }
        })
    }

    override fun getLaunchScreen(): SupportAppScreen {
        return Screens.PaymentScreen
    }
}
