/*
 * Epoxy model for one camera row: it shows the camera's name and address, and a tap on the row
 * calls clickListener with that camera.
 */
package co.jalrovex.ui.camera.adapter

import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemCameraBinding
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyAttribute

abstract class CameraEpoxyModel : ViewBindingEpoxyModelWithHolder<ListItemCameraBinding>() {

    override fun getDefaultLayout() = R.layout.list_item_camera

    @EpoxyAttribute
    lateinit var camera: CameraEntity

    @EpoxyAttribute
    lateinit var clickListener: (CameraEntity) -> Unit

    override fun ListItemCameraBinding.bind() {
        tvCameraName.setText(camera.name)
        tvCameraIp.setText(camera.ipOrDomain)

        root.setOnClickListener { clickListener(camera) }
    }

    /**
     * Clearing the listener stops a recycled row from still invoking this model's lambda with its
     * old camera.
     */
    override fun ListItemCameraBinding.unbind() {
        root.setOnClickListener(null)
    }
}
