/*
 * Two checkbox setters; the annotation makes Moxy keep only each one's latest call.
 */
package co.jalrovex.presentation.agreements

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AgreementsWidgetView : MvpView {

    fun setEulaChecked(checked: Boolean)

    fun setPrivacyPolicyChecked(checked: Boolean)

}
