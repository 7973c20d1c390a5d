/*
 * Bottom-sheet dialog that shows months in a two-column grid for one year and reports a pick to
 * the parent fragment. newInstance stores the year and an optional selected month in the
 * arguments. A lazily built MonthsController receives the selected and current month.
 * onViewCreated attaches the controller, then scrolls to the selected month or, when there is
 * none, to the current month.
 */
package co.jalrovex.ui.filters.year

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogYearFilterBinding
import co.jalrovex.ui.filters.year.adapter.MonthsController
import org.joda.time.DateTime

class MonthFilterDialog : BaseBottomDialogFragment<DialogYearFilterBinding>() {

    companion object {

        private const val EXTRA_YEAR = "year"
        private const val EXTRA_SELECTED_MONTH = "selected_month"

        fun newInstance(
            year: Int,
            selectedMonth: Int? = null
        ): MonthFilterDialog =
            MonthFilterDialog().apply {
                arguments = bundleOf(
                    EXTRA_SELECTED_MONTH to selectedMonth,
                    EXTRA_YEAR to year
                )
            }
    }

    override val bindingProvider: (View) -> DialogYearFilterBinding =
        DialogYearFilterBinding::bind

    /**
     * A null month stored by newInstance comes back as the -1 default, which becomes null here.
     */
    private val selectedMonth: Int? by lazy {
        arguments?.getInt(EXTRA_SELECTED_MONTH, -1)
            ?.takeIf { it != -1 }
    }

    private val controller: MonthsController by lazy {
        // A click passes the stored year and the month to MonthSelectionListener when the parent
        // implements it, then closes the dialog.
        MonthsController { month ->
            (parentFragment as? MonthSelectionListener)?.onMonthSelected(
                requireArguments().getInt(EXTRA_YEAR),
                month.toInt()
            )
            dismiss()
        }.also {
            it.selectedMonth = selectedMonth
            it.currentMonth = DateTime().monthOfYear().get()
            it.requestModelBuild()
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_year_filter

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvYears.setController(controller)
            rvYears.layoutManager = GridLayoutManager(requireContext(), 2)
            if (selectedMonth != null) {
                rvYears.post {
                    // Positions start at month 1, so month 3 scrolls to position 2. Posting delays
                    // the scroll until the list has been laid out, and the nullable safeBinding
                    // skips it if the view is already gone.
                    safeBinding?.rvYears?.scrollToPosition(selectedMonth!! - 1)
                }
            } else {
                DateTime().monthOfYear().get().also {
                    rvYears.post {
                        safeBinding?.rvYears?.scrollToPosition(it - 1)
                    }
                }
            }
        }
    }
}
