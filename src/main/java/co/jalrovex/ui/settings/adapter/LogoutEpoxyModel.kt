/*
 * Epoxy model for the settings logout button: binding makes a tap call the onClickListener lambda,
 * and unbinding removes that listener.
 */
package co.jalrovex.ui.settings.adapter

import co.jalrovex.iks.R

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.button.MaterialButton

@EpoxyModelClass(layout = R.layout.layout_button_logout)
abstract class LogoutEpoxyModel : EpoxyModel<MaterialButton>() {

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun bind(view: MaterialButton) {
        with(view) {
            // Clearing first drops any listener left from an earlier binding of this recycled
            // view.
            setOnClickListener(null)
            setOnClickListener { onClickListener() }
        }
    }

    override fun unbind(view: MaterialButton) {
        with(view) { setOnClickListener(null) }
    }

}
