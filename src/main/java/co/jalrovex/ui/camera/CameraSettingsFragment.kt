/*
 * Camera rename form: the presenter fills the name field through setName, and the save button
 * sends whatever text the field holds back to onSaveClicked. While the presenter works,
 * showLoading toggles a progress bar.
 */
package co.jalrovex.ui.camera

import android.os.Bundle
import android.view.View
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.core.ui.invisible
import co.jalrovex.core.ui.visible
import co.jalrovex.iks.databinding.FragmentCameraSettingsBinding
import co.jalrovex.presentation.camera.CameraSettingsPresenter
import co.jalrovex.presentation.camera.CameraSettingsView
import moxy.ktx.moxyPresenter

class CameraSettingsFragment : BaseViewBindingFragment<FragmentCameraSettingsBinding>(), CameraSettingsView {

    companion object {

        fun newInstance() =
            CameraSettingsFragment()
    }

    private val presenter: CameraSettingsPresenter by moxyPresenter { scope.getInstance(CameraSettingsPresenter::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The field is read at click time, so an empty field is sent as an empty string.
            btnSave.setOnClickListener { presenter.onSaveClicked(etCameraName.text.toString()) }
        }
    }

    override fun setName(name: String) {
        binding.etCameraName.setText(name)
    }

    override fun showLoading(show: Boolean) {
        with(binding.pbProgress) {
            if (show) {
                visible()
            } else {
                // invisible rather than gone keeps the bar's layout space, so surrounding views do
                // not shift when loading toggles.
                invisible()
            }
        }
    }
}
