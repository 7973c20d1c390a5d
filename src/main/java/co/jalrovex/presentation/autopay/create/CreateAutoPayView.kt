/*
 * Declares no methods, so the presenter sends no view commands.
 */
package co.jalrovex.presentation.autopay.create

import moxy.MvpView

interface CreateAutoPayView : MvpView {
}
