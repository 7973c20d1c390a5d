/*
 * Declares no view commands, so nothing is recorded or replayed.
 */
package co.jalrovex.presentation.autopay.create

import moxy.viewstate.MvpViewState

class `CreateAutoPayView$$State` : MvpViewState<CreateAutoPayView>(),
                                   CreateAutoPayView {
}
