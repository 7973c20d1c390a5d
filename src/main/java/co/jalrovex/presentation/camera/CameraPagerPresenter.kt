/*
 * Shows the name of the selected camera on the pager screen, and leaves the screen when no camera
 * is selected. On first attach it subscribes to cameraInteractor.selectedCameraObservable. Each
 * name it emits goes through viewState, so the name is kept for replay to views that attach later.
 * A stream error is reported through systemMessageNotifier, and the screen stays open.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.CameraInteractor
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject

class CameraPagerPresenter @Inject constructor(
    private val cameraInteractor: CameraInteractor,
    private val router: FlowRouter,
    private val errorHandler: ErrorHandler,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val resourceManager: ResourceManager
) : BasePresenter<CameraPagerView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        cameraInteractor.selectedCameraObservable
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    // A null selection leaves nothing to show, so the user sees an error message
                    // and the router then exits this screen.
                    if (it != null) {
                        viewState.setName(it.name)
                    } else {
                        systemMessageNotifier.error(
                            resourceManager.getString(R.string.error_camera_not_selected)
                        )
                        router.exit()
                    }
                },
                {
                    systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                }
            ).disposeOnDestroy()
    }


    fun onBackPressed() {
        router.exit()
    }
}
