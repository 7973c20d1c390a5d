/*
 * Bottom-sheet dialog that lists period filters and reports the tapped one to its presenter before
 * closing itself. The PeriodFilterController is created in onCreateDialog, which runs before
 * onViewCreated, so the RecyclerView can bind to it there. The presenter marks the current choice
 * via setSelectedPeriod. A show listener clears the sheet container's background once the dialog
 * is displayed.
 */
package co.jalrovex.ui.balancehistory

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.domain.HistoryBalanceMonthFilters
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogPeriodFilterBinding
import co.jalrovex.presentation.balancehistory.periodfilter.PeriodFilterPresenter
import co.jalrovex.presentation.balancehistory.periodfilter.PeriodFilterView
import co.jalrovex.ui.balancehistory.adapter.PeriodFilterController

import moxy.ktx.moxyPresenter

class PeriodFilterDialog : BaseBottomDialogFragment<DialogPeriodFilterBinding>(), PeriodFilterView {

    companion object {
        fun newInstance() = PeriodFilterDialog()
    }

    /**
     * Gives the base class a way to build a DialogPeriodFilterBinding from a view.
     */
    override val bindingProvider: (view: View) -> DialogPeriodFilterBinding = DialogPeriodFilterBinding::bind

    private val presenter by moxyPresenter {
        scope.getInstance(PeriodFilterPresenter::class.java)
    }

    /**
     * Assigned in onCreateDialog, so reading it before that point, for example from
     * setSelectedPeriod, would throw.
     */
    private lateinit var controller: PeriodFilterController

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutResId(): Int = R.layout.dialog_period_filter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener only fires once the dialog is shown, when the sheet container view can be
        // found.
        dialog.setOnShowListener { di -> setupBottomSheet(di) }
        controller = PeriodFilterController {
            // The presenter is notified before dismiss, while the dialog is still attached.
            presenter.onPeriodClicked(it)
            dismiss()
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvPeriods) {
            layoutManager = LinearLayoutManager(requireContext())
            setController(controller)
        }
    }

    // Makes the bottom sheet container transparent so the layout's own background shows
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val view = (dialogInterface as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
            ?: return
        view.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setSelectedPeriod(period: HistoryBalanceMonthFilters) {
        controller.selectedPeriod = period
    }
}
