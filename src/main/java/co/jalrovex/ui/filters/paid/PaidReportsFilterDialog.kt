/*
 * Bottom-sheet dialog holding a single paid checkbox. newInstance stores the starting value in the
 * arguments, and onViewCreated copies it into the checkbox. The first toggle reports the new value
 * to the parent fragment through PaidReportsFilterListener and closes the dialog.
 */
package co.jalrovex.ui.filters.paid

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogPaidCallsFilterBinding

class PaidReportsFilterDialog : BaseBottomDialogFragment<DialogPaidCallsFilterBinding>() {

    companion object {

        private const val EXTRA_PAID = "paid"

        fun newInstance(paid: Boolean): PaidReportsFilterDialog =
            PaidReportsFilterDialog().apply {
                arguments = bundleOf(
                    EXTRA_PAID to paid
                )
            }
    }

    override val bindingProvider: (View) -> DialogPaidCallsFilterBinding =
        DialogPaidCallsFilterBinding::bind

    override fun getLayoutResId(): Int = R.layout.dialog_paid_calls_filter

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Clears the window background so only the inflated layout's own background is drawn.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The state is set before the listener is attached, so restoring it neither reports a
            // change nor dismisses the dialog.
            cbPaid.isChecked = arguments?.getBoolean(EXTRA_PAID, false) ?: false
            // If the parent fragment does not implement the listener, the choice is dropped but
            // the dialog still closes.
            cbPaid.setOnCheckedChangeListener { _, isChecked ->
                (parentFragment as? PaidReportsFilterListener)
                    ?.onFilterApplied(
                        paid = isChecked
                    )

                dismiss()
            }
        }
    }
}
