/*
 * Builds the Epoxy list for choosing the date of a tariff change. While showLoader is true, only a
 * loader row is shown. Otherwise it shows a header with the selected date, and when that header is
 * expanded, one checkbox row per stored date. Each property setter and setDates requests a
 * rebuild. Header taps go to clickHeaderDateListener, and row taps go to clickDateListener, with
 * each row model given its index as its position.
 */
package co.jalrovex.ui.tariff.adapter

import android.content.res.Resources
import co.jalrovex.formatWithRuLocale
import co.jalrovex.iks.R
import co.jalrovex.ui.global.adapter.FieldSelectHeaderEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleCheckboxEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import com.airbnb.epoxy.EpoxyController
import org.joda.time.DateTime

class CancelTariffChangeController(
  private val resources: Resources,
  private val clickHeaderDateListener: () -> Unit,
  private val clickDateListener: (Int) -> Unit
) : EpoxyController() {

  /**
   * Private copy of the caller's dates, replaced as a whole by setDates.
   */
  private val dates: MutableList<DateTime> = ArrayList()
  var isExpand: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }
  var selectedDate: DateTime? = null
    set(value) {
      field = value
      requestModelBuild()
    }
  var showLoader: Boolean = false
    set(value) {
      field = value
      requestModelBuild()
    }

  override fun buildModels() {
    if (showLoader) {
      SimpleLoaderEpoxyModel_()
        .id("loader")
        .addTo(this)
      // The early return keeps the header and date rows out of the list while loading.
      return
    }

    FieldSelectHeaderEpoxyModel_()
      .id("header")
      .isExpanded(isExpand)
      .hint(resources.getString(R.string.date_change))
      .value(selectedDate?.formatWithRuLocale().orEmpty())
      .onClickListener(clickHeaderDateListener)
      .addTo(this)
    if (isExpand) {
      dates.forEachIndexed { index, date ->
        SimpleCheckboxEpoxyModel_()
          .id(index)
          .position(index)
          .isSelected(date == selectedDate)
          .value(date.formatWithRuLocale())
          .onClickListener(clickDateListener)
          .addTo(this)
      }
    }
  }

  fun setDates(dates: List<DateTime>) {
    this.dates.clear()
    this.dates.addAll(dates)
    this.requestModelBuild()
  }
}
