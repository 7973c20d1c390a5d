/*
 * Bottom-sheet dialog that asks the user to confirm detaching a contract. newInstance stores the
 * contract name in the arguments bundle, and onViewCreated formats that name into the subtitle.
 * Accept notifies the parent fragment through CancelContractListener and then closes the dialog,
 * while Cancel only closes it. When the sheet is shown, its container background is made
 * transparent so the layout's own background shows through.
 */
package co.jalrovex.ui.contract

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogCancelContractBinding

class CancelContractDialog: BaseBottomDialogFragment<DialogCancelContractBinding>() {

    override val bindingProvider: (View) -> DialogCancelContractBinding = DialogCancelContractBinding::bind

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnAccept.setOnClickListener {
            (parentFragment as? CancelContractListener)?.onCancelConfirmed()
            dismiss()
        }
        // If arguments are absent or hold no name, null is passed into the format string.
        binding.tvSubtitle.text = getString(R.string.confirm_contract_detach, arguments?.getString(EXTRA_CONTRACT_NAME))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The design_bottom_sheet view can only be found once the dialog is showing, so the
            // styling waits for the show listener.
            setOnShowListener { setupBottomSheet(it) }
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as BottomSheetDialog)
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getLayoutResId(): Int = R.layout.dialog_cancel_contract

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        private const val EXTRA_CONTRACT_NAME = "name"

        fun newInstance(contractName: String) =
                CancelContractDialog().apply { arguments = bundleOf(EXTRA_CONTRACT_NAME to contractName) }
    }

}
