/*
 * Bottom-sheet dialog that shows a QR code image downloaded from a URL. newInstance stores the URL
 * in the arguments, and onViewCreated loads it with Picasso into the image view. The load callback
 * either hides the progress indicator or reports the failure and closes the dialog, and
 * onDestroyView cancels any load still pending.
 */
package co.jalrovex.ui.qr

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import co.jalrovex.core.mvp.ui.BaseBottomDialogFragment
import co.jalrovex.core.ui.invisible
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.DialogQrCodeBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class QrCodeDialog : BaseBottomDialogFragment<DialogQrCodeBinding>() {

    override val bindingProvider = DialogQrCodeBinding::bind
    override fun getLayoutResId(): Int = R.layout.dialog_qr_code
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val qrUrl = arguments?.getString(EXTRA_QR_URL)
        Picasso.get().load(qrUrl).into(binding.ivQrCode, object : Callback {
            override fun onSuccess() {
                binding.pbProgress.invisible()
            }

            override fun onError(e: Exception?) {
                e?.printStackTrace()
                Toast.makeText(requireContext(), getString(R.string.error_loading_qr), Toast.LENGTH_SHORT).show()
                // A failed image leaves nothing to show, so the dialog closes right after the
                // toast.
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        // Cancelling before super.onDestroyView() stops the callback from running once the view is
        // gone, since it touches binding and requireContext().
        Picasso.get().cancelRequest(binding.ivQrCode)
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_QR_URL = "url"

        fun newInstance(url: String): QrCodeDialog =
            QrCodeDialog().apply {
                arguments = bundleOf(EXTRA_QR_URL to url)
            }
    }
}
