/*
 * Builds the settings screen list from a successful design-feature state. Each settings row is
 * found by its SettingsFeature, takes its title from the feature caption, and is added only when
 * the feature is visible. The logout button is added on every build. Screen values such as theme,
 * notifications, user name and auto-pay state are kept in properties whose setters call
 * requestModelBuild, so assigning any of them rebuilds the rows. User actions go out through the
 * constructor lambdas, and the reload lambda is passed to the base controller.
 */
package co.jalrovex.ui.settings.adapter

import android.content.res.Resources

import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.iks.R
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.AutoPayState
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.SectionCardEpoxyModel_
import co.jalrovex.ui.global.adapter.SectionCardWithAmountEpoxyModel_
import co.jalrovex.ui.global.adapter.SwitchEpoxyModel_

import com.airbnb.epoxy.AutoModel

class SettingsController(
    private val securityClickListener: () -> Unit,
    private val passwordClickListener: () -> Unit,
    private val autoPayClickListener: () -> Unit,
    private val darkThemeSwitchListener: (Boolean) -> Unit,
    private val logoutClickListener: () -> Unit,
    private val userNameClickListener: () -> Unit,
    private val notificationsSwitchListener: (Boolean) -> Unit,
    reloadClickListener:() -> Unit,
    private val resources: Resources
) : BaseDesignFeaturesController(reloadClickListener) {

    @AutoModel
    lateinit var security: SectionCardEpoxyModel_
    @AutoModel
    lateinit var password: SectionCardEpoxyModel_
    @AutoModel
    lateinit var themeSwitch: SwitchEpoxyModel_
    @AutoModel
    lateinit var logout: LogoutEpoxyModel_
    @AutoModel
    lateinit var nameForHelloScreen: SectionCardEpoxyModel_
    @AutoModel
    lateinit var notificationsSwitch: SwitchEpoxyModel_

    /**
     * Each setter below stores the value and then requests a rebuild, even when the new value
     * equals the old one.
     */
    var darkThemeEnabled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var notificationsEnabled: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var notificationLoader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * While this is null, the welcome-name row shows the not-set string instead of a name.
     */
    var userName: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    @AutoModel
    lateinit var autoPay: SectionCardWithAmountEpoxyModel_

    /**
     * Starts as Loading, so the auto-pay row shows its loading state until a caller assigns
     * another state.
     */
    var autoPayState: AutoPayState = AutoPayState.Loading
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        // The first call throws if the features have no Settings entry for WELCOME_NAME. The same
        // holds for each feature looked up below, so the state must contain all four.
        state.features.first {
            it is FeatureState.Settings && it.feature == SettingsFeature.WELCOME_NAME
        }
            .let { feature ->
                nameForHelloScreen
                    .title((feature as FeatureState.Settings).caption)
                    .subtitle(userName ?: resources.getString(R.string.settings_name_for_hello_screen_not_set))
                    .icon(R.drawable.ic_user)
                    .clickListener(userNameClickListener)
                    .addIf(feature.visible, this)

                security
                    .title(resources.getString(R.string.settings_security_title))
                    .subtitle(resources.getString(R.string.settings_security_alternate_login_options))
                    .icon(R.drawable.ic_safety)
                    .clickListener(securityClickListener)
            }

        state.features.first {
            it is FeatureState.Settings && it.feature == SettingsFeature.CHANGE_PASSWORD
        }.let { feature ->
            password
                .title((feature as FeatureState.Settings).caption)
                .subtitle(resources.getString(R.string.settings_change_password_cabinet))
                .icon(R.drawable.ic_key)
                .clickListener(passwordClickListener)
                .addIf(feature.visible, this)
        }

        state.features.first {
            it is FeatureState.Settings && it.feature == SettingsFeature.AUTO_PAY
        }.let { feature ->
            autoPay
                .title((feature as FeatureState.Settings).caption)
                .icon(R.drawable.ic_payment)
                .let {
                    // Only Disabled and Enabled attach the real click listener. Loading and
                    // Unavailable get an empty lambda, so tapping the row does nothing. Loading
                    // also shows a spinner, and every state except Enabled clears the amount.
                    when (autoPayState) {
                        AutoPayState.Loading -> {
                            it.loading(true)
                                .subtitle("")
                                .amount(null)
                                .clickListener {  }
                        }
                        AutoPayState.Unavailable -> {
                            it.loading(false)
                                .subtitle(resources.getString(R.string.label_auto_pay_unavailable))
                                .amount(null)
                                .clickListener {  }
                        }
                        AutoPayState.Disabled -> {
                            it.loading(false)
                                .subtitle(resources.getString(R.string.label_auto_pay_disabled))
                                .amount(null)
                                .clickListener(autoPayClickListener)
                        }
                        is AutoPayState.Enabled -> {
                            // The property is read and cast again because a mutable property with
                            // a custom setter cannot be smart-cast. For example, an Enabled state
                            // shows its period as the subtitle and its sum as the amount.
                            it.loading(false)
                                .subtitle((autoPayState as AutoPayState.Enabled).period)
                                .amount((autoPayState as AutoPayState.Enabled).sum)
                                .clickListener(autoPayClickListener)
                        }
                    }
                }
                .addIf(feature.visible, this)
        }

        // The switch takes its checked state from notificationsEnabled and shows a loader while
        // notificationLoader is true. A change is passed to notificationsSwitchListener.
        state.features.first {
            it is FeatureState.Settings && it.feature == SettingsFeature.PUSH
        }.let { feature ->
            notificationsSwitch
                .checkedChangeListener(notificationsSwitchListener)
                .checked(notificationsEnabled)
                .loader(notificationLoader)
                .title((feature as FeatureState.Settings).caption)
                .addIf(feature.visible, this)
        }

        // Logout is not tied to any feature flag, so it is added last on every successful build.
        logout
            .onClickListener(logoutClickListener)
            .addTo(this)
    }

}
