/*
 * Builds the rows of phone-number reports for an Epoxy RecyclerView. The loader and error flags
 * and setData each trigger a rebuild. buildModels picks the loader first, then an error message,
 * then the empty state, and otherwise one row per number. Both the error and the empty cases use
 * EmptyStateEpoxyModel_ and differ only in their string and id, so they share one layout.
 */
package co.jalrovex.ui.reports.adapter

import android.content.res.Resources

import co.jalrovex.domain.PhoneNumberEntity
import co.jalrovex.formatPhone
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.EmptyStateEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_

import com.airbnb.epoxy.EpoxyController

class TelephonyReportsController(
    private val reportClickListener: (Int) -> Unit,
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

    private val numbers: MutableList<PhoneNumberEntity> = mutableListOf()

    override fun buildModels() {
        when {
            loader -> {
                SimpleLoaderEpoxyModel_()
                    .id("loader")
                    .addTo(this)
            }
            // The ids "error" and "empty state" differ, so Epoxy treats a switch between these two
            // messages as a change of item.
            error -> {
                EmptyStateEpoxyModel_()
                    .id("error")
                    .description(resources.getString(R.string.call_error))
                    .addTo(this)
            }
            numbers.isEmpty() -> {
                EmptyStateEpoxyModel_()
                    .id("empty state")
                    .description(resources.getString(R.string.call_empty))
                    .addTo(this)
            }
            else -> {
                // Ids are list indices, and each title is the raw number passed through
                // formatPhone.
                numbers.forEachIndexed { index, number ->
                    ReportEpoxyModel_()
                        .id(index)
                        .idElement(index)
                        .title(number.number.formatPhone())
                        .clickListener(reportClickListener)
                        .addTo(this)
                }
            }
        }
    }

    /**
     * Clearing before adding replaces the numbers shown earlier instead of appending to them.
     */
    fun setData(phoneNumbers: List<PhoneNumberEntity>) {
        numbers.clear()
        numbers.addAll(phoneNumbers)
        requestModelBuild()
    }
}
