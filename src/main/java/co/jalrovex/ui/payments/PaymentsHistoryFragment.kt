/*
 * Shows the payment history list for one payment type, which arrives as a fragment argument. The
 * type is read lazily from the arguments and bound into the dependency scope, which the moxy
 * presenter is also taken from. The presenter drives the screen through the view callbacks below,
 * and the fragment copies them into flags on the list controller. The controller's click callbacks
 * are method references back into the presenter. Date filtering chains two dialogs: a year dialog,
 * then a month dialog, whose result goes to the presenter.
 */
package co.jalrovex.ui.payments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.PaymentHistoryItemEntity.PaymentType
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.FragmentSberbankPaymentsHistoryBinding
import co.jalrovex.presentation.models.PaymentHistoryModel
import co.jalrovex.presentation.payments.PaymentsHistoryPresenter
import co.jalrovex.presentation.payments.PaymentsHistoryView
import co.jalrovex.ui.filters.year.MonthFilterDialog
import co.jalrovex.ui.filters.year.MonthSelectionListener
import co.jalrovex.ui.filters.year.YearFilterDialog
import co.jalrovex.ui.filters.year.YearSelectionListener
import co.jalrovex.ui.payments.adapter.PaymentsController
import co.jalrovex.ui.payments.adapter.PaymentsItemDecoration
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import toothpick.Scope
import toothpick.config.Module

class PaymentsHistoryFragment :
    BaseViewBindingFragment<FragmentSberbankPaymentsHistoryBinding>(),
    PaymentsHistoryView,
    YearSelectionListener,
    MonthSelectionListener {

    private val paymentType: PaymentType by lazy {
        // The cast is to a non-null type, so a fragment whose arguments lack this key fails on
        // first access; create it through newInstance.
        arguments?.getSerializable(EXTRA_PAYMENT_TYPE) as PaymentType
    }

    private val presenter by moxyPresenter {
        scope.getInstance(PaymentsHistoryPresenter::class.java)
    }

    /**
     * Reading resources needs an attached fragment. The first use is in onViewCreated, when the
     * fragment is attached.
     */
    private val controller by lazy {
        PaymentsController(
            presenter::onItemClicked,
            presenter::onRetryClicked,
            presenter::onMonthFilterClicked,
            presenter::onLoadNextPage,
            presenter::onDateFilterBreak,
            resources
        )
    }

    /**
     * Binding the type here makes it available from the scope to anything resolved from it.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(PaymentType::class.java).toInstance(paymentType)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            swipeRefresh.setOnRefreshListener {
                presenter.refresh()
            }
            rvReports.setController(controller)
            rvReports.layoutManager = LinearLayoutManager(requireContext())
            rvReports.addItemDecoration(PaymentsItemDecoration(requireContext()))
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // The payment type picks which of two title strings is shown.
            if (paymentType == PaymentType.SBERBANK) {
                tvTitle.text = getString(R.string.sberbank_history)
            } else {
                tvTitle.text = getString(R.string.pay_online_history)
            }
        }
    }

    /**
     * Only this state turns pull-to-refresh off. Hiding it does not turn it back on; the error,
     * empty and data states do that when shown.
     */
    override fun showEmptyProgress(show: Boolean) {
        if (show) {
            binding.swipeRefresh.isEnabled = false
        }

        controller.showEmptyProgress = show
    }

    override fun showEmptyError(show: Boolean) {
        if (show) {
            binding.swipeRefresh.isEnabled = true
        }

        controller.showEmptyError = show
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            binding.swipeRefresh.isEnabled = true
        }

        controller.showEmptyView = show
    }

    override fun showData(show: Boolean, items: List<PaymentHistoryModel>) {
        if (show) {
            binding.swipeRefresh.isEnabled = true
        }

        controller.showData = show
        // Items are passed even when show is false, so the controller always holds the latest
        // list.
        controller.setItems(items)
    }

    override fun setDate(date: String) {
        controller.setDate = date
    }

    override fun showRefreshProgress(show: Boolean) {
        binding.swipeRefresh.isRefreshing = show
    }

    override fun showPageProgress(show: Boolean) {
        controller.showPageProgress = show
    }

    override fun showYearFilter(year: Int) {
        val dtNow = DateTime.now()
        // For a current year Y, the dialog offers Y-30 through Y, which is 31 years, with the
        // given year preselected.
        val minYear = dtNow.year - 30
        val maxYear = dtNow.year

        YearFilterDialog
            .newInstance(minYear, maxYear, year)
            .show(childFragmentManager, null)
    }

    override fun showMonthFilter(year: Int, month: Int) {
        MonthFilterDialog
            .newInstance(year, month)
            .show(childFragmentManager, null)
    }

    override fun onYearSelected(year: Int) {
        // A year choice does not reach the presenter yet. It opens the month dialog with month -1,
        // and only a month choice reports the date.
        showMonthFilter(year, -1)
    }

    override fun onMonthSelected(year: Int, month: Int) {
        presenter.onDateSelected(year, month)
    }

    /**
     * The toolbar's navigation button also routes here, so both back paths go through the
     * presenter.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showResetFilter(show: Boolean) {
        controller.showResetFilter = show
    }

    companion object {
        private const val EXTRA_PAYMENT_TYPE = "payment_type"

        fun newInstance(type: PaymentHistoryItemEntity.PaymentType): PaymentsHistoryFragment {
            val fragment = PaymentsHistoryFragment()

            // The enum is stored as a Serializable, which is how paymentType reads it back.
            fragment.arguments = bundleOf(
                EXTRA_PAYMENT_TYPE to type
            )

            return fragment
        }
    }
}
