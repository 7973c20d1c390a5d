/*
 * Declares the report header row, whose generated model fills an icon, its tinted background, a
 * type label and a colored name from one details object.
 */
package co.jalrovex.ui.report.adapter

import android.content.res.ColorStateList

import co.jalrovex.iks.R
import co.jalrovex.iks.databinding.ListItemReportHeaderBinding
import co.jalrovex.presentation.models.ReportDetailsModel
import co.jalrovex.ui.ViewBindingEpoxyModelWithHolder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class ReportDetailsHeaderEpoxyModel :
  ViewBindingEpoxyModelWithHolder<ListItemReportHeaderBinding>() {

  override fun getDefaultLayout(): Int = R.layout.list_item_report_header

  @EpoxyAttribute
  lateinit var details: ReportDetailsModel

  override fun ListItemReportHeaderBinding.bind() {
    ivIcon.setImageResource(details.icon)
    // The tint is built from a single color, so it is the same in every view state.
    ivIcon.backgroundTintList = ColorStateList.valueOf(details.iconBg)
    tvType.setText(details.type)
    tvName.setText(details.title)
    tvName.setTextColor(details.titleColor)
  }
}
