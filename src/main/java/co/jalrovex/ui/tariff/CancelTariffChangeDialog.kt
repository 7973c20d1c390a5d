/*
 * A bottom-sheet confirmation for cancelling a scheduled tariff change. It shows the current
 * tariff as the title and the next one inside a formatted subtitle. The names travel in the
 * fragment arguments set by newInstance and are read in onViewCreated. The accept result is
 * reported to the parent fragment before the sheet closes.
 */
package co.jalrovex.ui.tariff

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogTariffChangeCancelBinding
import co.jalrovex.ui.global.adapter.SimpleDialogCallback

class CancelTariffChangeDialog : BaseBottomDialogFragment<DialogTariffChangeCancelBinding>() {

    override val bindingProvider: (View) -> DialogTariffChangeCancelBinding
        get() = DialogTariffChangeCancelBinding::bind

    override fun getLayoutResId(): Int =
        R.layout.dialog_tariff_change_cancel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null name leaves the layout's own text in place.
        arguments?.getString(KEY_TARIFF_NAME_NOW)?.let { binding.tvTitle.text = it }
        arguments?.getString(KEY_TARIFF_NAME_THEN)?.let{ binding.tvSubtitle.text = resources.getString(R.string.tariff_change_cancel_accept, it) }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnAccept.setOnClickListener {
            (parentFragment as? SimpleDialogCallback)?.onDialogAcceptClicked()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This relies on the base class creating this BottomSheetDialog type. The show listener
        // runs once the sheet is displayed, so design_bottom_sheet can be looked up then.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(::setupBottomSheet)
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        private const val KEY_TARIFF_NAME_NOW = "tariff_name_now"
        private const val KEY_TARIFF_NAME_THEN = "tariff_name_then"

        fun newInstance(tariffNameNow: String?, tariffNameThen: String?) = CancelTariffChangeDialog()
            .apply { arguments = Bundle().also { it.putString(KEY_TARIFF_NAME_NOW, tariffNameNow); it.putString(KEY_TARIFF_NAME_THEN, tariffNameThen) } }
    }
}
