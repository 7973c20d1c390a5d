/*
 * Turns a fixed list of support items into clickable section cards once design features load
 * successfully. Each card appears only if its matching help feature is visible, and it uses that
 * feature's caption as its title when the caption is not blank. A tap passes the item back to the
 * click listener.
 */
package co.jalrovex.ui.support.adapter

import android.content.res.Resources
import co.jalrovex.domain.entities.FeatureState
import co.jalrovex.presentation.DesignFeatureState
import co.jalrovex.presentation.models.support.SupportItem
import co.jalrovex.ui.base.BaseDesignFeaturesController
import co.jalrovex.ui.global.adapter.sectionCard

class SupportController(
    private val resources: Resources,
    private val items: List<SupportItem>,
    private val supportItemClickListener: (SupportItem) -> Unit,
    reloadClickListener: () -> Unit
) : BaseDesignFeaturesController(reloadClickListener) {

    override fun handleBuildSuccess(state: DesignFeatureState.Success) {
        items.forEach { item ->
            val feature = state.features.first { it is FeatureState.Help && it.feature == item.designFeature }
            if (!feature.visible) return@forEach

            sectionCard {
                id(item.name)
                loading(false)
                title(feature.caption.takeIf { it.isNotBlank() } ?: resources.getString(item.title))
                subtitle(resources.getString(item.subtitle))
                icon(item.icon)
                clickListener { supportItemClickListener.invoke(item) }
            }
        }
    }
}
