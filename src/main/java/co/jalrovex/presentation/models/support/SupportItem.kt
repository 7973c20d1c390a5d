/*
 * Enumerates the support options offered to the user, each pairing a title and subtitle string
 * resource and an icon drawable with the HelpFeature it corresponds to.
 */
package co.jalrovex.presentation.models.support

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.jalrovex.domain.entities.HelpFeature
import co.jalrovex.iks.R

enum class SupportItem(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
    val designFeature: HelpFeature
) {
    CHAT(
        R.string.support_chat,
        R.string.support_chat_subtitle,
        R.drawable.ic_chat,
        HelpFeature.CHAT_HELP
    ),
    FEEDBACK(
        R.string.support_feedback,
        R.string.support_feedback_subtitle,
        R.drawable.ic_feedback,
        HelpFeature.MAIL_US
    ),
    CALL(
        R.string.support_call,
        R.string.support_call_subtitle,
        R.drawable.ic_call,
        HelpFeature.PHONE_US
    ),

    /**
     * HELPDESK reuses the chat icon from CHAT. Like WHATSAPP, it maps to HelpFeature.UNKNOWN, so
     * designFeature alone cannot tell these two entries apart.
     */
    HELPDESK(
        R.string.label_support_appeals,
        R.string.label_support_appeals_description,
        R.drawable.ic_chat,
        HelpFeature.UNKNOWN
    ),
    WHATSAPP(
        R.string.label_support_whatsapp,
        R.string.label_support_whatsapp_description,
        R.drawable.ic_whatsapp,
        HelpFeature.UNKNOWN
    ),
}
