/*
 * Shows a list of phone numbers on a screen driven by a Moxy presenter. The presenter calls
 * setData, showLoading and showError, and each one only forwards into the controller that the list
 * is bound to, so all rendering choices sit in the controller. Taps on an item reach the
 * presenter's onReportClicked. The toolbar arrow and the system back press both go to the
 * presenter.
 */
package co.jalrovex.ui.reports

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.iks.databinding.FragmentTelephonyNumbersReportsBinding
import co.jalrovex.presentation.reports.TelephonyNumbersReportsPresenter
import co.jalrovex.presentation.reports.TelephonyNumbersReportsView
import co.jalrovex.ui.reports.adapter.ReportsItemDecoration
import co.jalrovex.ui.reports.adapter.TelephonyReportsController
import moxy.ktx.moxyPresenter

class TelephonyNumbersReportsFragment :
    BaseViewBindingFragment<FragmentTelephonyNumbersReportsBinding>(),
    TelephonyNumbersReportsView {

    /**
     * This is set in onCreate. Any view method called before that throws, because the property is
     * still uninitialized.
     */
    private lateinit var controller: TelephonyReportsController

    private val presenter: TelephonyNumbersReportsPresenter by moxyPresenter {
        scope.getInstance(TelephonyNumbersReportsPresenter::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is created here once per fragment instance, so a view recreated in
        // onViewCreated reuses the same controller.
        controller = TelephonyReportsController(presenter::onReportClicked, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvReports.setController(controller)
            rvReports.layoutManager = LinearLayoutManager(requireContext())
            rvReports.addItemDecoration(ReportsItemDecoration(requireContext()))
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setData(phoneNumbers: List<PhoneNumberEntity>) {
        controller.setData(phoneNumbers)
    }

    override fun showLoading(show: Boolean) {
        controller.loader = show
    }

    override fun showError(show: Boolean) {
        controller.error = show
    }

    companion object {
        fun newInstance() = TelephonyNumbersReportsFragment()
    }
}
