/*
 * Builds the report details list: either a single loader row, or a header, a title and one row per
 * detail item chosen by its type. The loader setter and setData both store state and then request
 * a rebuild, and buildModels reads that state. setData must run before any build with loader off,
 * because reportDetails is lateinit and reading it earlier throws.
 */
package co.jalrovex.ui.report.adapter

import co.jalrovex.iks.R
import co.jalrovex.presentation.models.ReportDetails
import co.jalrovex.presentation.models.ReportDetailsModel
import co.jalrovex.ui.global.adapter.DetailsTitleEpoxyModel_
import co.jalrovex.ui.global.adapter.SimpleLoaderEpoxyModel_
import co.jalrovex.ui.tariff.adapter.TariffDescriptionEpoxyModel_
import co.jalrovex.ui.tariff.adapter.TariffDescriptionFileEpoxyModel_
import co.jalrovex.ui.tariff.adapter.TariffDescriptionStatusEpoxyModel_

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.EpoxyController

class ReportDetailsController(
  private val downloadFileClickListener: () -> Unit,
  private val openFileClickListener: () -> Unit
) : EpoxyController() {

  private lateinit var reportDetails: ReportDetailsModel

  @AutoModel
  lateinit var header: ReportDetailsHeaderEpoxyModel_
  @AutoModel
  lateinit var title: DetailsTitleEpoxyModel_
  var loader: Boolean = false
    set(value) {
      field = value
      // Rebuilding on every assignment swaps the list between loader and content at once.
      requestModelBuild()
    }

  override fun buildModels() {
    if (loader) {
      SimpleLoaderEpoxyModel_()
        .id("loader")
        .addTo(this)
      // Returning here leaves out the header, title and details while loading.
      return
    }

    header.details(reportDetails)
      .addTo(this)
    title.title(R.string.details)
      .addTo(this)
    val details = reportDetails.details

    // Each row's id is its position in details, so the third item gets id 2. Both file kinds use
    // the same model type and differ only in their click listener.
    details.forEachIndexed { i, it ->
      when (it) {
        is ReportDetails.TariffDetailModel ->
          TariffDescriptionEpoxyModel_()
            .id(i)
            .title(it.title)
            .description(it.description)
            .addTo(this)

        is ReportDetails.StatusDetailModel ->
          TariffDescriptionStatusEpoxyModel_()
            .id(i)
            .title(it.title)
            .description(it.description)
            .color(it.color)
            .addTo(this)

        is ReportDetails.DownloadFileModel ->
          TariffDescriptionFileEpoxyModel_()
            .id(i)
            .title(it.title)
            .icon(it.icon)
            .clickListener(downloadFileClickListener)
            .addTo(this)

        is ReportDetails.OpenFileModel ->
          TariffDescriptionFileEpoxyModel_()
            .id(i)
            .title(it.title)
            .icon(it.icon)
            .clickListener(openFileClickListener)
            .addTo(this)
      }
    }
  }

  fun setData(details: ReportDetailsModel) {
    reportDetails = details
    requestModelBuild()
  }
}
