/*
 * Moxy view state for the agreements widget: each view call becomes a command that is recorded
 * under its strategy and then forwarded to every attached view. With AddToEndSingleStrategy only
 * the newest command per method name is kept, so a reattached view receives just the latest
 * checked value for each box.
 */
package co.jalrovex.presentation.agreements

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AgreementsWidgetView$$State` : MvpViewState<AgreementsWidgetView>(), AgreementsWidgetView {

    inner class SetEulaCheckedCommand(@JvmField val checked: Boolean) :
        ViewCommand<AgreementsWidgetView>("setEulaChecked", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AgreementsWidgetView) {
            view.setEulaChecked(checked)
        }
    }

    override fun setEulaChecked(checked: Boolean) {
        val command = SetEulaCheckedCommand(checked)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is applied on the next attach.
        if (hasNotView()) return

        views.forEach { view -> view.setEulaChecked(checked) }

        viewCommands.afterApply(command)
    }

    inner class SetPrivacyPolicyCheckedCommand(@JvmField val checked: Boolean) :
        ViewCommand<AgreementsWidgetView>(
            "setPrivacyPolicyChecked",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: AgreementsWidgetView) {
            view.setPrivacyPolicyChecked(checked)
        }
    }

    override fun setPrivacyPolicyChecked(checked: Boolean) {
        val command = SetPrivacyPolicyCheckedCommand(checked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setPrivacyPolicyChecked(checked) }

        viewCommands.afterApply(command)
    }
}
