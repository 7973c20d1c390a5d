/*
 * Builds the detail screen for one balance entry: the colored amount header, a details title, then
 * title, date and optional comment rows. Setting balance rebuilds; while it is null buildModels
 * adds nothing and the list stays empty. Ids are constant because only one entry is shown at a
 * time.
 */
package co.jalrovex.ui.balancehistory.adapter

import android.content.res.Resources
import co.jalrovex.core.ui.toPrice
import co.jalrovex.domain.BalanceInfoEntity
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_
import co.jalrovex.ui.tariff.adapter.TariffDescriptionEpoxyModel_
import com.airbnb.epoxy.EpoxyController

class HistoryDetailsController(private val resources: Resources) : EpoxyController() {

    var balance: BalanceInfoEntity? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        balance?.let { balance ->
            balanceDetailsHeader {
                id("balanceDetailsHeader")
                sum(balance.sum.toPrice())
                type(balance.type)
            }
            add(
                DetailsTitleEpoxyModel_().apply {
                    id("detailsTitle")
                    title(R.string.details)
                }
            )
            TariffDescriptionEpoxyModel_()
                .id("title")
                .title(resources.getString(R.string.balance_history_detail_title))
                .description(balance.title)
                .addTo(this)
            TariffDescriptionEpoxyModel_()
                .id("date")
                .title(resources.getString(R.string.balance_history_detail_date))
                .description(balance.dt.formatWithRuLocale())
                .addTo(this)
            // The comment row is added only when coment has a non-whitespace character; an empty
            // or blank comment leaves just the title and date rows.
            balance.coment.takeIf { it.isNotBlank() }?.let { coment ->
                TariffDescriptionEpoxyModel_()
                    .id("comment")
                    .title(resources.getString(R.string.balance_history_detail_comment))
                    .description(coment)
                    .addTo(this)
            }
        }
    }
}
