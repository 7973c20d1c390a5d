/*
 * Maps each navigation destination of the app to a Cicerone screen that the router hands to a
 * navigator. The navigator asks the screen either for a fragment through getFragment or for an
 * external activity intent through getActivityIntent. Destinations without arguments are singleton
 * objects. Destinations that need input are data classes that hold their arguments in private
 * properties until the navigator calls them. Most screens build their fragment through that
 * fragment's newInstance factory, while the dial, link and document screens build intents that
 * hand the user off to another app.
 */
package co.jalrovex

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.iks.R
import co.jalrovex.presentation.support.SupportFlowFragment
import co.jalrovex.ui.NoContractsAvailableFragment
import co.jalrovex.ui.autopay.AutoPayFlowFragment
import co.jalrovex.ui.autopay.AutoPayInfoFragment
import co.jalrovex.ui.autopay.CreateAutoPayFragment
import co.jalrovex.ui.balancehistory.BalanceHistoryDetailsFragment
import co.jalrovex.ui.balancehistory.BalanceHistoryFragment
import co.jalrovex.ui.bottomnav.BottomNavigationFragment
import co.jalrovex.ui.call.CallFragment
import co.jalrovex.ui.camera.CameraFlowFragment
import co.jalrovex.ui.contract.ContractFragment
import co.jalrovex.ui.contractadd.ContractAddFragment
import co.jalrovex.ui.contractemails.ContractEmailsFragment
import co.jalrovex.ui.contractemails.EditContactEmailFragment
import co.jalrovex.ui.contractphones.ContractPhonesFragment
import co.jalrovex.ui.contractphones.EditContactPhoneFragment
import co.jalrovex.ui.editname.EditNameFragment
import co.jalrovex.ui.feedback.FeedbackFragment
import co.jalrovex.ui.home.HomeFlowFragment
import co.jalrovex.ui.home.HomeFragment
import co.jalrovex.ui.limits.LimitsFlowFragment
import co.jalrovex.ui.limits.LimitsHistoryFragment
import co.jalrovex.ui.limitschange.LimitsChangeFragment
import co.jalrovex.ui.login.LoginFragment
import co.jalrovex.ui.news.NewsFragment
import co.jalrovex.ui.passwordchange.PasswordChangeVariantsFragment
import co.jalrovex.ui.passwordchange.PersonalCabinetPasswordChangeFragment
import co.jalrovex.ui.passwordchange.PppoePasswordChangeFlowFragment
import co.jalrovex.ui.passwordchange.PppoePasswordChangeFragment
import co.jalrovex.ui.passwordchange.SelectServiceFragment
import co.jalrovex.ui.payment.OnlinePaymentFragment
import co.jalrovex.ui.payment.PaymentFlowFragment
import co.jalrovex.ui.payment.PaymentFragment
import co.jalrovex.ui.payments.PaymentsHistoryFragment
import co.jalrovex.ui.profile.ProfileFlowFragment
import co.jalrovex.ui.profile.ProfileFragment
import co.jalrovex.ui.report.ReportDetailsFragment
import co.jalrovex.ui.reports.CallsReportsFragment
import co.jalrovex.ui.reports.ReportsFlowFragment
import co.jalrovex.ui.reports.ReportsFragment
import co.jalrovex.ui.reports.ServiceReportsFragment
import co.jalrovex.ui.reports.TariffReportsFragment
import co.jalrovex.ui.reports.TelephonyNumbersReportsFragment
import co.jalrovex.ui.reports.TrafficReportsFragment
import co.jalrovex.ui.settings.SettingsFlowFragment
import co.jalrovex.ui.settings.SettingsFragment
import co.jalrovex.ui.splash.SplashFragment
import co.jalrovex.ui.support.SupportFragment
import co.jalrovex.ui.tariff.TariffChangeFlowFragment
import co.jalrovex.ui.tariff.TariffDetailsFragment
import co.jalrovex.ui.tariff.TariffPagerFragment
import co.jalrovex.ui.tariffdatepicker.TariffDatePickerFragment
import co.jalrovex.ui.user.UserFlowFragment
import co.jalrovex.ui.username.UserNameFragment

import java.io.File

import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Serves only as a namespace and holds no state of its own, so callers refer to destinations as
 * Screens.X and may create them in any order.
 */
object Screens {
    /**
     * Objects like this are single shared instances, yet getFragment calls the factory again on
     * every navigation instead of caching a fragment inside the object.
     */
    object BottomNavigationScreen : SupportAppScreen() {
        override fun getFragment() = BottomNavigationFragment.newInstance()
    }
    
    object SplashScreen : SupportAppScreen() {
        override fun getFragment() = SplashFragment.newInstance()
    }

    object LoginScreen : SupportAppScreen() {
        override fun getFragment() = LoginFragment.newInstance()
    }

    object SetUserNameScreen : SupportAppScreen() {
        override fun getFragment() = UserNameFragment.newInstance()
    }

    object EditNameScreen : SupportAppScreen() {
        override fun getFragment() = EditNameFragment.newInstance()
    }

    object ContractScreen : SupportAppScreen() {
        override fun getFragment() = ContractFragment.newInstance()
    }

    object ContractAddScreen : SupportAppScreen() {
        override fun getFragment() = ContractAddFragment.newInstance()
    }

    object NoContractsAvailableScreen : SupportAppScreen() {
        override fun getFragment() = NoContractsAvailableFragment.newInstance()
    }

    object BalanceHistoryScreen : SupportAppScreen() {
        override fun getFragment() = BalanceHistoryFragment.newInstance()
    }

    object BalanceHistoryDetailsScreen : SupportAppScreen() {
        override fun getFragment() = BalanceHistoryDetailsFragment.newInstance()
    }
    
    object CreateAutoPayScreen : SupportAppScreen() {
        override fun getFragment() = CreateAutoPayFragment.newInstance()
    }
    
    object AutoPayInfoScreen : SupportAppScreen() {
        override fun getFragment() = AutoPayInfoFragment.newInstance()
    }
    
    object AutoPayFlowScreen : SupportAppScreen() {
        override fun getFragment() = AutoPayFlowFragment.newInstance()
    }

    object FeedbackScreen : SupportAppScreen() {
        override fun getFragment() = FeedbackFragment.newInstance()
    }

    object SupportScreen : SupportAppScreen() {
        override fun getFragment() = SupportFragment.newInstance()
    }

    object ProfileScreen : SupportAppScreen() {
        override fun getFragment() = ProfileFragment.newInstance()
    }

    object PaymentScreen : SupportAppScreen() {
        override fun getFragment() = PaymentFragment.newInstance()
    }
    
    object ReportsScreen : SupportAppScreen() {
        override fun getFragment() = ReportsFragment.newInstance()
    }

    object TariffDetailsScreen : SupportAppScreen() {
        override fun getFragment() = TariffDetailsFragment.newInstance()
    }

    /**
     * Because this is a data class, two instances with equal typeInfo and typeCall compare equal,
     * so equality follows the arguments. typeCall defaults to null when only the info type is
     * given.
     */
    data class ReportDetailsScreen(
        private val typeInfo: TypeInfoReport,
        private val typeCall: TypeCallReport? = null
    ) : SupportAppScreen() {
        /**
         * Both values are forwarded unchanged, including a null typeCall, so the factory's second
         * parameter has to be nullable for this to compile.
         */
        override fun getFragment() = ReportDetailsFragment.newInstance(typeInfo, typeCall)
    }

    object ContactPhonesScreens : SupportAppScreen() {
        override fun getFragment() = ContractPhonesFragment.newInstance()
    }

    object TariffsPagerScreen : SupportAppScreen() {
        override fun getFragment() = TariffPagerFragment.newInstance()
    }
    
    object LimitsFlowScreen : SupportAppScreen() {
        override fun getFragment() = LimitsFlowFragment.newInstance()
    }

    object LimitsChangeScreen : SupportAppScreen() {
        override fun getFragment() = LimitsChangeFragment.newInstance()
    }

    object LimitsHistoryScreen : SupportAppScreen() {
        override fun getFragment() = LimitsHistoryFragment.newInstance()
    }

    object NewsArticleScreen : SupportAppScreen() {
        override fun getFragment() = NewsFragment.newInstance()
    }
    
    /**
     * Overrides only getActivityIntent, so navigating here starts another activity instead of
     * showing a fragment of this app.
     */
    data class DialScreen(private val phone: String) : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user. The phone string goes into the URI as is, so "+1 555" yields "tel:+1
            // 555".
            return Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") }
        }
    }

    /**
     * Turns a link string into a URL that a view intent can open.
     */
    data class LinkScreen(private val link: String) : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            // Links without a scheme are opened as http
            val url = when {
                link.startsWith(prefix = "http://", ignoreCase = true) -> link
                link.startsWith(prefix = "https://", ignoreCase = true) -> link
                else -> "http://$link"
            }

            // ACTION_VIEW leaves the choice of handling app to the system, which for http and
            // https URIs is usually a browser.
            return Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
        }
    }

    object TelephonyReportsScreen : SupportAppScreen() {
        override fun getFragment() = TelephonyNumbersReportsFragment.newInstance()
    }

    object TrafficReportsScreen : SupportAppScreen() {
        override fun getFragment() = TrafficReportsFragment.newInstance()
    }

    object TariffReportsScreen : SupportAppScreen() {
        override fun getFragment() = TariffReportsFragment.newInstance()
    }

    object ServiceReportsScreen : SupportAppScreen() {
        override fun getFragment() = ServiceReportsFragment.newInstance()
    }

    /**
     * typeCall is optional, and with no argument the fragment receives null.
     */
    data class CallsReportsScreen(private val typeCall: TypeCallReport? = null) : SupportAppScreen() {
        override fun getFragment() = CallsReportsFragment.newInstance(typeCall)
    }

    object ContactEmailsScreen : SupportAppScreen() {
        override fun getFragment() = ContractEmailsFragment.newInstance()
    }

    /**
     * The payment URL is handed to a fragment of this app instead of being opened through an
     * intent as LinkScreen does.
     */
    data class OnlinePaymentScreen(private val paymentUrl: String) : SupportAppScreen() {
        override fun getFragment() = OnlinePaymentFragment.newInstance(paymentUrl)
    }

    /**
     * Opens a local file in an external app the user picks, exposing the file through a content
     * URI instead of a file path.
     */
    data class ViewDocumentScreen(private val file: File) : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent {
            // The authority is the package name plus ".provider", so a package named a.b gives
            // "a.b.provider". It must match a FileProvider declared in the manifest, and the file
            // must lie under one of that provider's configured paths, otherwise getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )

            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // Assigning flags replaces any earlier ones. The read grant lets the receiving app
                // open the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // Wrapping the intent in a chooser asks the user to pick an app each time, titled with
            // the open_document_chooser_title string resource, instead of going straight to a
            // remembered default.
            return Intent.createChooser(
                viewIntent,
                context.getString(R.string.open_document_chooser_title)
            )
        }
    }

    /**
     * The list of account ids is passed on as given, and an empty list is forwarded too.
     */
    data class CameraFlowScreen(private val accountsIds: List<Long>) : SupportAppScreen() {
        override fun getFragment() = CameraFlowFragment.newInstance(accountsIds)
    }

    /**
     * Takes the payment type as its argument, so one history fragment serves every type, and equal
     * types give equal screen instances.
     */
    data class SberbankHistoryScreen(
        private val paymentType: PaymentHistoryItemEntity.PaymentType
    ) : SupportAppScreen() {
        override fun getFragment() = PaymentsHistoryFragment.newInstance(paymentType)
    }

    /**
     * index is optional. A null index is forwarded unchanged, and any other value reaches the
     * fragment exactly as the caller gave it.
     */
    data class EditContactEmailScreen(private val index: Int? = null) : SupportAppScreen() {
        override fun getFragment() = EditContactEmailFragment.newInstance(index)
    }

    /**
     * Mirrors the email variant above: the optional index, null by default, goes straight to the
     * phone edit fragment.
     */
    data class EditContactPhoneScreen(private val index: Int? = null) : SupportAppScreen() {
        override fun getFragment() = EditContactPhoneFragment.newInstance(index)
    }

    object HomeScreen : SupportAppScreen() {
        override fun getFragment() = HomeFragment.newInstance()
    }

    /**
     * Starts the payment flow fragment for the given payment type, the same enum the payment
     * history screen takes.
     */
    data class PaymentFlowScreen(
        private val paymentType: PaymentHistoryItemEntity.PaymentType
    ) : SupportAppScreen() {
        override fun getFragment() = PaymentFlowFragment.newInstance(paymentType)
    }

    object TariffDatePickerScreen : SupportAppScreen() {
        /**
         * From here on several overrides declare Fragment as the return type, while earlier ones
         * let Kotlin infer the concrete fragment class. Both satisfy the SupportAppScreen contract
         * and navigate the same way.
         */
        override fun getFragment(): Fragment = TariffDatePickerFragment.newInstance()
    }

    object TariffChangeFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = TariffChangeFlowFragment.newInstance()
    }

    object SettingsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SettingsFragment.newInstance()
    }

    object SettingsFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = SettingsFlowFragment.newInstance()
    }

    object HomeFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = HomeFlowFragment.newInstance()
    }

    object UserFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = UserFlowFragment.newInstance()
    }

    object PppoePasswordChangeFlowScreen : SupportAppScreen() {
        override fun getFragment() = PppoePasswordChangeFlowFragment.newInstance()
    }

    /**
     * The block body behaves exactly like the expression bodies above: each call returns the
     * result of a fresh newInstance call.
     */
    object PppoePasswordChangeScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return PppoePasswordChangeFragment.newInstance()
        }
    }

    object PersonalCabinetPasswordChangeScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return PersonalCabinetPasswordChangeFragment.newInstance()
        }
    }
    
    object SelectServiceScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SelectServiceFragment.newInstance()
        }
    }

    object PasswordChangeVariantsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return PasswordChangeVariantsFragment.newInstance()
        }
    }

    object ReportsFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return ReportsFlowFragment.newInstance()
        }
    }
    
    object SupportFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SupportFlowFragment.newInstance()
        }
    }
    
    object CallScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return CallFragment.newInstance()
        }
    }

    object ProfileFlowScreen : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return ProfileFlowFragment.newInstance()
        }
    }
}
