/*
 * Epoxy controller for the cameras list. It keeps its own copy of the camera data plus loader and
 * error flags, and each change to these requests a model rebuild. The build picks the loader
 * first, then the error, and otherwise camera rows or an empty-state item when there are no
 * cameras.
 */
package co.jalrovex.ui.camera.adapter

import android.content.res.Resources
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.ErrorStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.EpoxyController

class CamerasController(
    private val resources: Resources,
    private val cameraClickListener: (CameraEntity) -> Unit,
    private val reloadClickListener: () -> Unit
) : EpoxyController() {

    private val cameras = mutableListOf<CameraEntity>()

    var showError: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Starts as true, so the first build shows only the loader. Because the loader is checked
     * first, it hides the error and the data until it is set to false.
     */
    var showLoader: Boolean = true
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        when {
            showLoader -> {
                SimpleLoaderEpoxyModel_()
                    .id("loader")
                    .addTo(this)
            }

            showError -> {
                ErrorStateEpoxyModel_()
                    .id("error")
                    .reloadClickListener(reloadClickListener)
                    .addTo(this)
            }

            else -> {
                // takeIf returns null for an empty list, which selects the empty-state branch
                // below.
                val camerasProcessed = cameras
                    .takeIf { it.isNotEmpty() }

                if (camerasProcessed != null) {
                    camerasProcessed.forEach { camera ->
                        CameraEpoxyModel_()
                            .id(camera.id)
                            .camera(camera)
                            .clickListener(cameraClickListener)
                            .addTo(this)
                    }
                } else {
                    EmptyStateEpoxyModel_()
                        .id("empty state")
                        .description(resources.getString(R.string.label_cameras_list_empty_state))
                        .addTo(this)
                }
            }
        }
    }

    /**
     * The entries are copied into the controller's own list. This does not clear showLoader, so
     * rows appear only after the loader flag is also set to false.
     */
    fun setData(data: List<CameraEntity>) {
        cameras.clear()
        cameras.addAll(data)
        requestModelBuild()
    }
}
