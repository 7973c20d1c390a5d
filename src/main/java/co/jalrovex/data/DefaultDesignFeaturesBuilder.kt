/*
 * Builds fixed label tables for six screen areas. Each table maps every constant of one feature
 * enum to a display string read through resourceManager. All six maps are filled in property
 * initializers during construction, so getString runs once per constant and later reads only look
 * up stored strings. Constants without a label of their own get an empty string rather than being
 * left out, so a lookup by any constant of these enums finds a key.
 */
package co.jalrovex.data

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.domain.entities.HomeFeature
import co.jalrovex.domain.entities.NewsFeature
import co.jalrovex.domain.entities.ProfileFeature
import co.jalrovex.domain.entities.ReportsFeature
import co.jalrovex.domain.entities.SettingsFeature
import co.jalrovex.iks.R
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor and supplies the ResourceManager. Constructor
 * properties are set before the property initializers below run, so resourceManager is ready when
 * they call it.
 */
@InjectConstructor
class DefaultDesignFeaturesBuilder(
    private val resourceManager: ResourceManager
) {

    /**
     * The when is the value passed to put, so Kotlin requires it to cover every HomeFeature
     * constant, and adding a constant to the enum fails compilation until a branch is added here.
     * The backing map is a LinkedHashMap behind a read-only type, so iteration follows enum
     * declaration order.
     */
    val defaultHome: Map<HomeFeature, String> = mutableMapOf<HomeFeature, String>().apply {
        (HomeFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                // ROOT, ADD_CONTRACT and UNKNOWN have no text, so they map to an empty string
                // instead of being absent.
                HomeFeature.ROOT -> ""
                HomeFeature.LIMITS -> resourceManager.getString(R.string.limit_history)
                HomeFeature.LIMITS_LABEL -> resourceManager.getString(R.string.home_close_summa)
                HomeFeature.TARIFF -> resourceManager.getString(R.string.tariff)
                HomeFeature.ADD_CONTRACT -> ""
                HomeFeature.REPLENISH_BALANCE -> resourceManager.getString(R.string.replenish)
                HomeFeature.BALANCE_HISTORY -> resourceManager.getString(R.string.balance_history)
                HomeFeature.BALANCE -> resourceManager.getString(R.string.balance)
                HomeFeature.AVAILABLE_TARIFFS -> resourceManager.getString(R.string.available_tariffs)
                HomeFeature.CAMERAS -> resourceManager.getString(R.string.title_my_cameras)
                // CHANGE_LIMITS, INCREASE_LIMIT and INCREASE_LIMIT_BUTTON all read the
                // increase_limit resource, so editing that string changes all three labels.
                HomeFeature.CHANGE_LIMITS -> resourceManager.getString(R.string.increase_limit)
                HomeFeature.INCREASE_LIMIT -> resourceManager.getString(R.string.increase_limit)
                HomeFeature.PAY_CARD -> resourceManager.getString(R.string.label_bank_card)
                HomeFeature.PAY_ONLINE -> resourceManager.getString(R.string.label_pay_online)
                HomeFeature.INCREASE_LIMIT_BUTTON -> resourceManager.getString(R.string.increase_limit)
                HomeFeature.INCREASE_LIMIT_TITLE -> resourceManager.getString(R.string.limits_history)
                HomeFeature.UNKNOWN -> ""
            })
        })
    }

    /**
     * Profile field labels follow the same pattern: ROOT and UNKNOWN get empty strings, every
     * other constant gets one resource string, and the exhaustive when forces a branch for any new
     * constant.
     */
    val defaultProfile: Map<ProfileFeature, String> = mutableMapOf<ProfileFeature, String>().apply {
        (ProfileFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                ProfileFeature.ROOT -> ""
                ProfileFeature.CLIENT_NAME -> resourceManager.getString(R.string.client_name)
                ProfileFeature.CLIENT_PHONE -> resourceManager.getString(R.string.phone)
                ProfileFeature.CLIENT_EMAIL -> resourceManager.getString(R.string.email)
                ProfileFeature.CLIENT_BIRTHDAY -> resourceManager.getString(R.string.birthday)
                ProfileFeature.CONTRACT_NAME -> resourceManager.getString(R.string.contract_name)
                ProfileFeature.CONTRACT_COMMENT -> resourceManager.getString(R.string.comment)
                ProfileFeature.CONTRACT_START_DATE -> resourceManager.getString(R.string.open_date)
                ProfileFeature.CONTRACT_STATUS -> resourceManager.getString(R.string.status)
                ProfileFeature.QR_CODE -> resourceManager.getString(R.string.label_qr_code)
                ProfileFeature.INTERNET_SERVICES -> resourceManager.getString(R.string.internet_service_statuses)
                ProfileFeature.FIZ_ADDRESS -> resourceManager.getString(R.string.physical_address)
                ProfileFeature.YUR_ADDRESS -> resourceManager.getString(R.string.legal_address)
                ProfileFeature.POST_ADDRESS -> resourceManager.getString(R.string.post_address)
                ProfileFeature.UNKNOWN -> ""
            })
        })
    }

    /**
     * Report titles. BALANCE_HISTORY reads the same resource as HomeFeature.BALANCE_HISTORY, and
     * LIMITS_HISTORY the same as HomeFeature.LIMITS, so both screens show identical text for these
     * entries.
     */
    val defaultReports: Map<ReportsFeature, String> = mutableMapOf<ReportsFeature, String>().apply {
        (ReportsFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                ReportsFeature.ROOT -> ""
                ReportsFeature.LIMITS_HISTORY -> resourceManager.getString(R.string.limit_history)
                ReportsFeature.BALANCE_HISTORY -> resourceManager.getString(R.string.balance_history)
                ReportsFeature.INTERNET_TRAFFIC -> resourceManager.getString(R.string.internet_traffic)
                ReportsFeature.INTERNET_SERVICE -> resourceManager.getString(R.string.internet_service)
                ReportsFeature.TELEPHONE_NUMBER -> resourceManager.getString(R.string.telephony_numbers)
                ReportsFeature.OUTGOING_CALLS -> resourceManager.getString(R.string.outgoing_calls)
                ReportsFeature.INCOMING_CALLS -> resourceManager.getString(R.string.incoming_calls)
                ReportsFeature.TARIFFS_HISTORY -> resourceManager.getString(R.string.tariff_history)
                ReportsFeature.PAY_HISTORY_BY_BANK -> resourceManager.getString(R.string.sberbank_history)
                ReportsFeature.PAY_HISTORY_BY_ONLINE -> resourceManager.getString(R.string.pay_online_history)
                ReportsFeature.UNKNOWN -> ""
            })
        })
    }

    /**
     * Settings labels. The two constants ending in CHANGE_DESCRIPTION read password-change hint
     * resources, and CHANGE_PASSWORD reads its own title resource. Only ROOT and UNKNOWN stay
     * empty.
     */
    val defaultSettings: Map<SettingsFeature, String> = mutableMapOf<SettingsFeature, String>().apply {
        (SettingsFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                SettingsFeature.ROOT -> ""
                SettingsFeature.PERSONAL_CABINET -> resourceManager.getString(R.string.personal_cabinet)
                SettingsFeature.PPPOE -> resourceManager.getString(R.string.pppoe)
                SettingsFeature.AUTO_PAY -> resourceManager.getString(R.string.autopay)
                SettingsFeature.PUSH -> resourceManager.getString(R.string.notifications_setting)
                SettingsFeature.PERSONAL_CABINET_CHANGE_DESCRIPTION -> resourceManager.getString(R.string.personal_cabinet_password_change_hint)
                SettingsFeature.PPPOE_CHANGE_DESCRIPTION -> resourceManager.getString(R.string.pppoe_password_change_hint)
                SettingsFeature.CHANGE_PASSWORD -> resourceManager.getString(R.string.settings_password_change_title)
                SettingsFeature.WELCOME_NAME -> resourceManager.getString(R.string.settings_name_for_hello_screen)
                SettingsFeature.UNKNOWN -> ""
            })
        })
    }

    /**
     * Help labels pair each contact action with a description: MAIL_US and PHONE_US each have a
     * matching constant ending in DESCRIPTION, and every one of these reads a separate resource.
     */
    val defaultHelp: Map<HelpFeature, String> = mutableMapOf<HelpFeature, String>().apply {
        (HelpFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                HelpFeature.ROOT -> ""
                HelpFeature.MAIL_US_DESCRIPTION -> resourceManager.getString(R.string.feedback_description)
                HelpFeature.PHONE_US_DESCRIPTION -> resourceManager.getString(R.string.call_description)
                HelpFeature.CHAT_HELP -> resourceManager.getString(R.string.support_chat)
                HelpFeature.MAIL_US -> resourceManager.getString(R.string.support_feedback)
                HelpFeature.PHONE_US -> resourceManager.getString(R.string.support_call)
                HelpFeature.UNKNOWN -> ""
            })
        })
    }

    /**
     * News has only ROOT and UNKNOWN.
     */
    val defaultNews: Map<NewsFeature, String> = mutableMapOf<NewsFeature, String>().apply {
        (NewsFeature.values().toSet().forEach { feature ->
            put(feature, when (feature) {
                // Unlike the other five tables, ROOT carries a label here, the news string.
                NewsFeature.ROOT -> resourceManager.getString(R.string.news)
                NewsFeature.UNKNOWN -> ""
            })
        })
    }
}
