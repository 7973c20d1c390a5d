/*
 * Shows up to two chevron cards, the personal cabinet and PPPoE, each only when its enable flag is
 * true. Every property setter requests a model rebuild. buildModels then resolves each title
 * against a string resource and adds the Epoxy-generated models conditionally.
 */
package co.jalrovex.ui.passwordchange.adapter

import android.content.res.Resources
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.ChangePasswordCardEpoxyModel_
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class VariantsController(
    private val personalCabinetClickListener: () -> Unit,
    private val pppoeClickListener: () -> Unit,
    private val resources: Resources
) : EpoxyController() {

    /**
     * Epoxy fills these lateinit fields with generated-id models before each buildModels run, so
     * they are only read inside buildModels.
     */
    @AutoModel
    lateinit var cabinet: ChangePasswordCardEpoxyModel_

    @AutoModel
    lateinit var pppoe: ChangePasswordCardEpoxyModel_

    var enablePppoe: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var enableProfileCabinet: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    var pppoeTitle: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    var profileCabinetTitle: String = ""
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        val defaultProfileCabinetTitle =
            resources.getString(R.string.personal_cabinet)
        val defaultPppoeTitle =
            resources.getString(R.string.pppoe)
        // A blank custom title falls back to the string resource; both the default empty string
        // and "   " show the default label.
        val externalCabinetTitle =
            if (!profileCabinetTitle.isBlank()) profileCabinetTitle else defaultProfileCabinetTitle
        val externalPppoeTitle =
            if (!pppoeTitle.isBlank()) pppoeTitle else defaultPppoeTitle
        // addIf leaves a model out when its flag is false, so with both flags at their default
        // false the list stays empty.
        cabinet
            .icon(R.drawable.ic_chevron_right)
            .title(externalCabinetTitle)
            .clickListener(personalCabinetClickListener)
            .addIf(enableProfileCabinet, this)
        pppoe
            .icon(R.drawable.ic_chevron_right)
            .title(externalPppoeTitle)
            .clickListener(pppoeClickListener)
            .addIf(enablePppoe, this)
    }
}
