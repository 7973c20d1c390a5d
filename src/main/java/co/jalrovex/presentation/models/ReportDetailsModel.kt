/*
 * Pairs a report's header styling and title with its ordered detail rows.
 */
package co.jalrovex.presentation.models

data class ReportDetailsModel(
    val icon: Int,
    val iconBg: Int,
    val type: String,
    val title: String,
    val titleColor: Int,
    val details: List<ReportDetails>
)
