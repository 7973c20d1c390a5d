/*
 * Builds the event list for Epoxy. setEvents, setSelected and showLoader each store their value
 * and request a rebuild, and buildModels then emits exactly one of these: the loader, one row per
 * event, or an empty-state message.
 */
package co.jalrovex.ui.camera.adapter

import android.content.Context
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.SimpleEmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.simpleLoader
import com.airbnb.epoxy.EpoxyController

class EventsController(
    private val eventClickListener: (EventEntity) -> Unit,
    private val context: Context,
) : EpoxyController() {

    private val events = mutableListOf<EventEntity>()

    private var selected: Long? = null

    /**
     * Starts true, so only the loader shows until a caller sets it to false.
     */
    var showLoader = true
        set(value) {
            field = value
            requestModelBuild()
        }

    fun setEvents(events: List<EventEntity>) {
        this.events.clear()
        this.events.addAll(events)
        requestModelBuild()
    }

    fun setSelected(id: Long) {
        selected = id
        requestModelBuild()
    }

    override fun buildModels() {
        if (showLoader) {
            simpleLoader { id("loader") }
        } else if (events.isNotEmpty()) {
            // Row ids come from list position, so ids stay stable across setEvents calls. A row is
            // highlighted when its event id equals the selected id.
            events.forEachIndexed { i, event ->
                EventTimeEpoxyModel_()
                    .id("timestamp $i")
                    .event(event)
                    .issCurrentEventPlaying(selected == event.id)
                    .clickListener(eventClickListener)
                    .addTo(this)
            }
        } else {
            SimpleEmptyStateEpoxyModel_()
                .id("empty")
                .title(context.getString(R.string.label_video_translation_empty))
                .addTo(this)
        }
    }
}
