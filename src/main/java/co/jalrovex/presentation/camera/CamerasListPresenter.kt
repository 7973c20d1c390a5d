/*
 * Loads the cameras for the account ids in accountsIdsWrapper. It loads them again whenever
 * cameraInteractor.camerasUpdateObservable emits. refreshCameras keeps its own subscription in
 * camerasDisposable instead of passing it to disposeOnDestroy, so each call can cancel the
 * previous load, and onDestroy disposes it. Tapping a camera stores it as the selection and then
 * adds the pager screen.
 */
package co.jalrovex.presentation.camera

import co.jalrovex.core.mvp.observeOnUi
import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.core.mvp.navigation.FlowRouter
import co.jalrovex.core.mvp.presentation.BasePresenter
import co.jalrovex.core.mvp.ui.global.PrimitiveWrapper
import co.jalrovex.core.ui.notifier.SystemMessageNotifier
import co.jalrovex.domain.CameraInteractor
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.navigation.CameraPagerScreen
import co.jalrovex.network.error.handler.ErrorHandler
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CamerasListPresenter @Inject constructor(
    private val router: FlowRouter,
    private val cameraInteractor: CameraInteractor,
    private val systemMessageNotifier: SystemMessageNotifier,
    private val errorHandler: ErrorHandler,
    private val accountsIdsWrapper: PrimitiveWrapper<List<Long>>
) : BasePresenter<CamerasListView>() {

    /**
     * Holds only the current list load. It is replaced on every refresh and disposed in onDestroy.
     */
    private var camerasDisposable: Disposable? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        refreshCameras()

        cameraInteractor
            .camerasUpdateObservable
            .observeOnUi()
            .subscribe {
                refreshCameras()
            }
            .disposeOnDestroy()
    }

    fun onCameraClicked(camera: CameraEntity) {
        // The camera is selected before navigating, because the pager reads
        // selectedCameraObservable on its first attach.
        cameraInteractor.selectCamera(camera)
        router.add(CameraPagerScreen)
    }

    fun onBackPressed() {
        router.exit()
    }

    override fun onDestroy() {
        camerasDisposable?.dispose()
        super.onDestroy()
    }

    fun refreshCameras() {
        // Cancelling the previous load first means only one request feeds the view. The old
        // request's doFinally hides the loader, then the new subscription shows it again.
        camerasDisposable?.dispose()
        // accountsIdsWrapper.value is read on each call, so a changed id list is used on the next
        // refresh.
        camerasDisposable = cameraInteractor.getCameraList(accountsIdsWrapper.value)
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe {
                viewState.showLoader(true)
            }
            .doFinally {
                viewState.showLoader(false)
            }
            .subscribe(
                {
                    viewState.showErrorState(false)
                    viewState.showData(it)
                },
                {
                    it.printStackTrace()
                    viewState.showErrorState(true)
                    systemMessageNotifier.error(errorHandler.getErrorMessage(it))
                }
            )
    }
}
