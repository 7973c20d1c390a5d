/*
 * Builds a selectable list of service names for an Epoxy RecyclerView, or a loader, error or empty
 * state in its place. Callers set loader, error and selectService or call setData. Each of these
 * requests a model rebuild, and buildModels reads that shared state to pick exactly one branch.
 */
package co.jalrovex.ui.passwordchange.adapter

import android.content.res.Resources
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.SelectServiceEpoxyModel_
import co.jalrovex.ui.global.adapter.emptyState
import co.jalrovex.ui.global.adapter.errorState
import co.jalrovex.ui.global.adapter.simpleLoader
import com.airbnb.epoxy.EpoxyController

class SelectServiceController(
    private val serviceClick: (position: Int) -> Unit,
    private val reloadClickListener: () -> Unit,
    private val resources: Resources
) : EpoxyController() {
    var loader: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var error: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }
    var selectService: String? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private val services = mutableListOf<String>()

    override fun buildModels() {
        // The branches are checked in order, so loading hides an error, and an error hides both
        // the empty state and any stored services; with loader=true and error=true only the loader
        // shows.
        if (loader) {
            simpleLoader {
                id("loader")
            }
            return
        }
        if (error) {
            errorState {
                id("error")
                reloadClickListener {
                    this@SelectServiceController.reloadClickListener()
                }
            }
            return
        }
        if (services.isEmpty()) {
            emptyState {
                id("empty state")
                description(resources.getString(R.string.call_empty))
            }
            return
        }
        // Models are keyed by list position, and selection compares strings, so two equal names
        // would both appear selected; serviceClick is handed to every model unchanged.
        services.forEachIndexed { index, service ->
            SelectServiceEpoxyModel_()
                .id(index)
                .idElement(index)
                .title(service)
                .isSelect(selectService == service)
                .onSelectServiceClick(serviceClick)
                .addTo(this)
        }
    }

    /**
     * Copies the given list into the private one before rebuilding, so later changes to the
     * caller's list have no effect until setData is called again.
     */
    fun setData(services: List<String>) {
        this.services.clear()
        this.services.addAll(services)
        requestModelBuild()
    }
}
