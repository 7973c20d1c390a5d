/*
 * Shows the camera list screen. A Moxy presenter pushes loading, error and data states into the
 * view methods, and each method hands its state to a single list controller. The controller also
 * sends item clicks and refresh requests back to the presenter.
 */
package co.jalrovex.ui.camera

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import co.jalrovex.core.mvp.ui.global.BaseViewBindingFragment
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.iks.databinding.FragmentCameraListBinding
import co.jalrovex.presentation.camera.CamerasListPresenter
import co.jalrovex.presentation.camera.CamerasListView
import co.jalrovex.ui.camera.adapter.CamerasController
import co.jalrovex.ui.camera.adapter.CamerasItemDecoration
import moxy.ktx.moxyPresenter

/**
 * Фрагмент списка камер
 */
class CamerasListFragment : BaseViewBindingFragment<FragmentCameraListBinding>(), CamerasListView {

    companion object {
        fun newInstance(): CamerasListFragment {
            return CamerasListFragment()
        }
    }

    /**
     * The presenter comes from the DI scope through Moxy's delegate, so Moxy keeps it while the
     * fragment is recreated.
     */
    private val presenter by moxyPresenter { scope.getInstance(CamerasListPresenter::class.java) }

    /**
     * The controller is created lazily on first use, which can be either onViewCreated or an
     * earlier state call from the presenter. It holds the presenter's click and refresh callbacks
     * and requests its first model build as soon as it is created.
     */
    private val controller: CamerasController by lazy {
        CamerasController(
            resources,
            presenter::onCameraClicked,
            presenter::refreshCameras
        ).apply {
            requestModelBuild()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCameras.apply {
            setController(controller)
            // A linear manager with the default settings lays out a vertical list.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(CamerasItemDecoration(requireContext()))
        }

        // The toolbar's navigation icon takes the same presenter path as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showLoader(state: Boolean) {
        controller.showLoader = state
    }

    override fun showErrorState(state: Boolean) {
        controller.showError = state
    }

    override fun showData(cameras: List<CameraEntity>) {
        controller.setData(cameras)
    }
}
