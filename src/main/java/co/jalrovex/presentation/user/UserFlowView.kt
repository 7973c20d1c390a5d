/*
 * Declares the one command UserFlowPresenter sends to its view.
 */
package co.jalrovex.presentation.user

import moxy.MvpView
import moxy.viewstate.strategy.alias.SingleState

interface UserFlowView : MvpView {
    @SingleState
    fun requestNotificationPermissionIfNeeded()
}
