/*
 * Turns a held list of appeals into Epoxy rows. setAppeals replaces the list and requests a
 * rebuild. buildModels then emits one appeal row per item, followed by the empty-state model,
 * which is added only when the list is empty.
 */
package co.jalrovex.ui.appeals.adapter

import co.jalrovex.presentation.models.appeals.AppealModel

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class AppealsController(
    private val appealClickListener: (AppealModel) -> Unit,
    private val createAppealClickListener: () -> Unit
) : EpoxyController() {

    @AutoModel
    lateinit var emptyState: AppealsEmptyState_

    private val appeals = mutableListOf<AppealModel>()

    override fun buildModels() {
        appeals.forEach {
            // Epoxy diffs rows by these ids, so each appeal needs a distinct id.
            AppealEpoxyModel_()
                .id(it.id)
                .appeal(it)
                .clickListener(appealClickListener)
                .addTo(this)
        }
        emptyState
            .createNewClickListener(createAppealClickListener)
            .addIf(appeals.isEmpty(), this)
    }

    fun setAppeals(appeals: List<AppealModel>) {
        // Copying into the controller's own list means later changes to the caller's list don't
        // reach the models until setAppeals is called again.
        this.appeals.clear()
        this.appeals.addAll(appeals)
        requestModelBuild()
    }
}
