/*
 * Lets the user see and rename the selected camera. On first attach, the name from
 * cameraInteractor.selectedCameraObservable is pushed to the view. Unlike the pager, a missing
 * selection only shows an error, and the screen stays open. onSaveClicked checks the new name,
 * calls editCamera and shows a loader while the request runs. On success it reports this and
 * updates the shown name. Both subscriptions are passed to disposeOnDestroy.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.core.mvp.ResourceManager
import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.CameraInteractor
import co.jalrovex.iks.R
import co.jalrovex.network.error.handler.ErrorHandler
import javax.inject.Inject

class CameraSettingsPresenter @Inject constructor(
    private val cameraInteractor: CameraInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager
) : BasePresenter<CameraSettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        cameraInteractor.selectedCameraObservable
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    if (it != null) {
                        viewState.setName(it.name)
                    } else {
                        systemMessageNotifier.error(
                            resourceManager.getString(R.string.error_camera_not_selected)
                        )
                    }
                },
                {
                    systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                }
            ).disposeOnDestroy()
    }

    fun onSaveClicked(newName: String) {
        // isNotBlank rejects empty and whitespace-only input, e.g. "   ", before any request is
        // made. Any other name is sent as typed, without trimming.
        if (newName.isNotBlank()) {
            cameraInteractor
                .editCamera(newName)
                .subscribeOnIo()
                .observeOnUi()
                .doOnSubscribe {
                    viewState.showLoading(true)
                }
                .doFinally {
                    viewState.showLoading(false)
                }
                .subscribe(
                    {
                        systemMessageNotifier.done(
                            resourceManager.getString(R.string.label_camera_name_saved)
                        )
                        // The view shows newName as soon as the save succeeds. The new
                        // SetNameCommand replaces any earlier one in the queue.
                        viewState.setName(newName)
                    },
                    {
                        systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                    }
                ).disposeOnDestroy()
        } else {
            systemMessageNotifier.error(
                resourceManager.getString(R.string.error_camera_name_empty)
            )
        }

    }

}
