/*
 * Empty Moxy view state for AppView, which declares no commands to queue.
 */
package co.jalrovex.presentation.app

import moxy.viewstate.MvpViewState

class `AppView$$State` : MvpViewState<AppView>(), AppView
