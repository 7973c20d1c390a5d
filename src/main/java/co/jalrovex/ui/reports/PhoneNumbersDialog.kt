/*
 * Shows a list of phone numbers in a bottom sheet where the user can select or unselect entries
 * and save. The numbers come in through the fragment arguments and are bound into the DI scope so
 * the Moxy presenter can load them. The presenter then pushes them back through setNumbers to the
 * list controller, and toggles which of the select-all and unselect-all labels is shown. Save
 * hands the numbers to the parent fragment, if it implements PhoneNumbersFilterListener, and
 * closes the sheet.
 */
package co.jalrovex.ui.reports

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.core.ui.gone
import co.jalrovex.core.ui.visible
import co.jalrovex.di.PhoneNumbers
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogPhoneNumbersBinding
import co.jalrovex.presentation.models.NumberWithStateModel
import co.jalrovex.presentation.reports.phonenumbers.PhoneNumbersPresenter
import co.jalrovex.presentation.reports.phonenumbers.PhoneNumbersView
import co.jalrovex.ui.reports.adapter.CallReportPhoneItemDecoration
import co.jalrovex.ui.reports.adapter.PhoneNumbersController
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.config.Module

/**
 * Both the DI binding and the save button read the numbers back from the arguments under this key.
 */
private const val KEY_NUMBERS = "numbers"

class PhoneNumbersDialog : BaseBottomDialogFragment<DialogPhoneNumbersBinding>(), PhoneNumbersView {

    companion object {
        /**
         * Stores the numbers as a parcelable array, so they survive fragment recreation along with
         * the arguments.
         */
        fun newInstance(
            numbers: List<NumberWithStateModel>
        ) = PhoneNumbersDialog().apply {
            arguments = Bundle().apply {
                putParcelableArray(KEY_NUMBERS, numbers.toTypedArray())
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.dialog_phone_numbers

    override val bindingProvider: (View) -> DialogPhoneNumbersBinding = DialogPhoneNumbersBinding::bind

    /**
     * Resolved from the DI scope, so installModules must already have bound the numbers when Moxy
     * first creates it.
     */
    private val presenter: PhoneNumbersPresenter by moxyPresenter {
        scope.getInstance(PhoneNumbersPresenter::class.java)
    }

    /**
     * Lazy, so that resources and the presenter are only touched once the view is being set up;
     * each row selection is routed to the presenter.
     */
    private val controller: PhoneNumbersController by lazy {
        PhoneNumbersController(presenter::onPhoneNumberSelect, resources)
    }

    override fun installModules(scope: Scope) {
        super.installModules(scope)
        // The list is bound under the PhoneNumbers qualifier; if the arguments or the array are
        // missing, null is bound.
        scope.installModules(object : Module() {
            init {
                bind(List::class.java).withName(PhoneNumbers::class.java).toInstance(
                    arguments
                        ?.getParcelableArray(KEY_NUMBERS)
                        ?.toList()
                )
            }
        })
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnSave.setOnClickListener {
                // Reads the list stored in the arguments, not the controller's rows; with no
                // arguments an empty list is sent. If the parent is not a listener, nothing is
                // delivered, but the sheet still closes.
                val numbers = arguments
                    ?.getParcelableArray(KEY_NUMBERS)
                    ?.map { it as NumberWithStateModel }
                    .orEmpty()
                (parentFragment as? PhoneNumbersFilterListener)
                    ?.onPhoneNumbersSaveClicked(numbers)
                dismiss()
            }
            tvSelectAll.setOnClickListener {
                presenter.onSelectAllClicked()
            }
            tvUnselectAll.setOnClickListener {
                presenter.onUnSelectAllClicked()
            }
            rvNumbers.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setController(controller)
                addItemDecoration(
                    CallReportPhoneItemDecoration(
                        dividerHeight = resources.getDimensionPixelSize(R.dimen.divider_height),
                        dividerColor = ContextCompat.getColor(requireContext(), R.color.colorDivider)
                    )
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other type throws here.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                // The sheet's container is styled on show rather than at creation.
                setOnShowListener { dialogInterface ->
                    setupBottomSheet(dialogInterface)
                }
            }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        // If the container is not found, the background stays unchanged.
        val sheetInternal: View? = (dialogInterface as BottomSheetDialog)
            .findViewById(R.id.design_bottom_sheet)

        sheetInternal?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun setNumbers(numbers: List<NumberWithStateModel>) {
        controller.setPhoneNumbers(numbers)
    }

    override fun showSelection(allUnSelect: Boolean) {
        with(binding) {
            // Exactly one of the two labels is visible: true shows unselect-all, false shows
            // select-all.
            if (allUnSelect) {
                tvUnselectAll.visible()
                tvSelectAll.gone()
            } else {
                tvUnselectAll.gone()
                tvSelectAll.visible()
            }
        }
    }
}
