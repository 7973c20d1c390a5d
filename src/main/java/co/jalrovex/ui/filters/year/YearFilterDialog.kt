/*
 * Bottom-sheet dialog that lists an inclusive range of years in a three-column grid and reports
 * the tapped year to the parent fragment. newInstance checks and stores the range and an optional
 * selection. yearFrom, yearTo and selectedYear are read lazily from the arguments. The lazily
 * built YearsController gets these values plus the current year, and onViewCreated attaches it and
 * scrolls to the selection or to the current year.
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
import co.jalrovex.ui.filters.year.adapter.YearsController
import org.joda.time.DateTime

class YearFilterDialog : BaseBottomDialogFragment<DialogYearFilterBinding>() {

    companion object {

        private const val EXTRA_YEAR_FROM = "year_from"
        private const val EXTRA_YEAR_TO = "year_to"
        private const val EXTRA_SELECTED_YEAR = "selected_year"

        fun newInstance(
            yearFrom: Int,
            yearTo: Int,
            selectedYear: Int? = null
        ): YearFilterDialog {
            // Rejects negative bounds, a reversed range or a selection outside the range:
            // newInstance(2020, 2018) throws, and so does newInstance(2015, 2020, 2021).
            if (yearFrom < 0 || yearTo < 0 || yearFrom > yearTo || selectedYear != null && (selectedYear !in yearFrom..yearTo)) {
                throw IllegalArgumentException()
            }

            return YearFilterDialog().apply {
                arguments = bundleOf(
                    EXTRA_YEAR_FROM to yearFrom,
                    EXTRA_YEAR_TO to yearTo,
                    EXTRA_SELECTED_YEAR to selectedYear
                )
            }
        }
    }

    override val bindingProvider: (View) -> DialogYearFilterBinding =
        DialogYearFilterBinding::bind

    private val yearFrom: Int by lazy {
        arguments!!.getInt(EXTRA_YEAR_FROM)
    }

    private val yearTo: Int by lazy {
        arguments!!.getInt(EXTRA_YEAR_TO)
    }

    /**
     * The range check keeps any stored selection at zero or above, so -1 only comes from a missing
     * selection.
     */
    private val selectedYear: Int? by lazy {
        arguments?.getInt(EXTRA_SELECTED_YEAR, -1)
            ?.takeIf { it != -1 }
    }

    private val controller: YearsController by lazy {
        YearsController(
            { year ->
                (parentFragment as? YearSelectionListener)?.onYearSelected(year.toInt())
                dismiss()
            },
            yearFrom,
            yearTo,
        ).also {
            it.selectedYear = selectedYear
            it.currentYear = DateTime().year().get()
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
            rvYears.layoutManager = GridLayoutManager(requireContext(), 3)
            if (selectedYear != null) {
                rvYears.post {
                    // The position is the offset from yearFrom: with yearFrom 2015, a selection of
                    // 2018 scrolls to position 3.
                    safeBinding?.rvYears?.scrollToPosition(selectedYear!! - yearFrom)
                }
            } else {
                DateTime().year().get()
                    .takeIf { it in yearFrom..yearTo }
                    ?.also {
                        rvYears.post {
                            safeBinding?.rvYears?.scrollToPosition(it - yearFrom)
                        }
                    }
            }
        }
    }
}
