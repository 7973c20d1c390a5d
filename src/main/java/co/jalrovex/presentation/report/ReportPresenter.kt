/*
 * Common base so report presenters share ReportDetailsView and handle back presses.
 */
package co.jalrovex.presentation.report

import co.jalrovex.core.mvp.presentation.BasePresenter

abstract class ReportPresenter : BasePresenter<ReportDetailsView>() {

    abstract fun onBackPressed()

}
