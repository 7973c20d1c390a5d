/*
 * Displays one kind of report detail list, with the kind fixed by the TypeInfoReport argument
 * given to newInstance. That argument picks both the presenter class and the toolbar title. An
 * optional TypeCallReport argument is bound into the DI scope and chooses between the incoming and
 * outgoing titles. Presenters push data and loading state through ReportDetailsView into a
 * ReportDetailsController that feeds the RecyclerView. Download, open and document-save actions
 * reach only the payment presenter.
 */
package co.jalrovex.ui.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.TypeCallReport
import co.jalrovex.domain.TypeInfoReport
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentReportDetailsBinding
import co.jalrovex.presentation.models.ReportDetailsModel
import co.jalrovex.presentation.report.ReportDetailsCallPresenter
import co.jalrovex.presentation.report.ReportDetailsNumberPresenter
import co.jalrovex.presentation.report.ReportDetailsPaymentPresenter
import co.jalrovex.presentation.report.ReportDetailsServicePresenter
import co.jalrovex.presentation.report.ReportDetailsTariffPresenter
import co.jalrovex.presentation.report.ReportDetailsTrafficPresenter
import co.jalrovex.presentation.report.ReportDetailsView
import co.jalrovex.presentation.report.ReportPresenter
import co.jalrovex.ui.report.adapter.ReportDetailsController
import co.jalrovex.ui.report.adapter.ReportItemDecoration
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

class ReportDetailsFragment : BaseViewBindingFragment<FragmentReportDetailsBinding>(), ReportDetailsView {

    /**
     * Created in onCreate, before onViewCreated attaches it to the list.
     */
    private lateinit var controller: ReportDetailsController

    private val presenter: ReportPresenter by moxyPresenter {
        // Every type without its own branch, including both payment types and a missing argument,
        // gets ReportDetailsPaymentPresenter.
        when (arguments?.getSerializable(EXTRA_TYPE_INFO)) {
            TypeInfoReport.PHONE_REPORT -> scope.getInstance(ReportDetailsCallPresenter::class.java)
            TypeInfoReport.PHONE_NUMBER -> scope.getInstance(ReportDetailsNumberPresenter::class.java)
            TypeInfoReport.INTERNET_TRAFFIC -> scope.getInstance(ReportDetailsTrafficPresenter::class.java)
            TypeInfoReport.INTERNET_SERVICE -> scope.getInstance(ReportDetailsServicePresenter::class.java)
            TypeInfoReport.TARIFF -> scope.getInstance(ReportDetailsTariffPresenter::class.java)
            else -> scope.getInstance(ReportDetailsPaymentPresenter::class.java)
        }
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // as? yields null when the argument is absent or not a TypeCallReport, and then no binding
        // is installed, so TypeCallReport is only injectable when a call type was passed.
        val typeCall = arguments?.getSerializable(EXTRA_TYPE_CALL) as? TypeCallReport
        scope.installModules(object : Module() {
            init {
                typeCall?.let { bind(TypeCallReport::class.java).toInstance(it) }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both click handlers cast the presenter, so for every non-payment report type the
        // download and open clicks do nothing.
        controller = ReportDetailsController(
            { (presenter as? ReportDetailsPaymentPresenter)?.onDownloadFileClicked() },
            { (presenter as? ReportDetailsPaymentPresenter)?.onOpenFileClicked() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        val titleRes = when (arguments?.getSerializable(EXTRA_TYPE_INFO)) {
            TypeInfoReport.PHONE_REPORT -> {
                // Any value other than INCOMING, including null, selects the outgoing-calls title.
                if (arguments?.getSerializable(EXTRA_TYPE_CALL) == TypeCallReport.INCOMING) R.string.incoming_calls
                else R.string.outgoing_calls
            }
            TypeInfoReport.PHONE_NUMBER -> R.string.telephony_numbers
            TypeInfoReport.INTERNET_TRAFFIC -> R.string.internet_traffic
            TypeInfoReport.INTERNET_SERVICE -> R.string.internet_service
            TypeInfoReport.PAYMENT_SBERBANK -> R.string.sberbank_history
            TypeInfoReport.PAYMENT_PAY_ONLINE -> R.string.pay_online_history
            else -> null
        }
        // TARIFF and a missing type have no title resource here, so the title text is set to null.
        binding.tvTitle.text = titleRes?.let { getString(it) }

        binding.rvDetails.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                ReportItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.divider_height),
                    ContextCompat.getColor(requireContext(), R.color.colorDivider)
                )
            )
        }

        // This replaces the listener set at the top of the method; both end in
        // presenter.onBackPressed().
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setData(details: ReportDetailsModel) {
        controller.setData(details)
    }

    override fun showLoading(show: Boolean) {
        // Loading is shown as a flag on the controller rather than as a separate view.
        controller.loader = show
    }

    override fun openDocumentCreationActivity(fileName: String) {
        // Opens the system create-document picker for a PDF named fileName; the chosen location
        // comes back in onActivityResult under CREATE_DOC_REQUEST_CODE.
        startActivityForResult(
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
                putExtra(Intent.EXTRA_TITLE, fileName)
            },
            CREATE_DOC_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes are ignored; the returned Uri, which may be
        // null, goes only to a payment presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == CREATE_DOC_REQUEST_CODE) {
            (presenter as? ReportDetailsPaymentPresenter)?.onDocumentUriReceived(data?.data)
        }
    }

    companion object {
        private const val EXTRA_TYPE_INFO = "type_info"
        private const val EXTRA_TYPE_CALL = "type_call_report"
        private const val CREATE_DOC_REQUEST_CODE = 666

        fun newInstance(typeInfo: TypeInfoReport, typeCall: TypeCallReport? = null): ReportDetailsFragment =
            ReportDetailsFragment().apply {
                // A null typeCall is stored as a null entry, which installModules reads back as no
                // call type.
                arguments = bundleOf(
                    EXTRA_TYPE_INFO to typeInfo,
                    EXTRA_TYPE_CALL to typeCall
                )
            }
    }
}
