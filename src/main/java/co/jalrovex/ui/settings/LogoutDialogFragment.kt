/*
 * Shows a logout confirmation as a bottom sheet. Confirming notifies the parent fragment through
 * LogoutDialogListener, if it implements it, and then dismisses. Cancelling only dismisses.
 * onCreateDialog adds a show listener that clears the sheet container's background.
 */
package co.jalrovex.ui.settings

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.mvp.ui.BottomSheetDialog
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogLogoutBinding

class LogoutDialogFragment : BaseBottomDialogFragment<DialogLogoutBinding>() {
    
    override val bindingProvider: (View) -> DialogLogoutBinding = DialogLogoutBinding::bind
    
    override fun getLayoutResId(): Int {
        return R.layout.dialog_logout
    }
    
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.btnLogout.setOnClickListener {
            (parentFragment as? LogoutDialogListener)?.onLogoutConfirmed()
            dismiss()
        }
        
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns another dialog type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The background change waits until the dialog is shown, once its views are in place.
        dialog.setOnShowListener { setupBottomSheet(it) }
        return dialog
    }
    
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<android.view.View>(
            R.id.design_bottom_sheet
        )
        
        // If the container id is not found, the view is null and the background stays as it is.
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }
    
    companion object {
        fun newInstance(): LogoutDialogFragment = LogoutDialogFragment()
    }
}
