/*
 * Closed set of report detail row kinds, so a when over them needs no else branch.
 */
package co.jalrovex.presentation.models

sealed class ReportDetails {
    /**
     * The editable flag defaults to false when it is omitted.
     */
    data class TariffDetailModel(
        val title: String,
        val description: String,
        val editable: Boolean = false
    ) : ReportDetails()

    data class StatusDetailModel(
        val title: String,
        val description: String,
        val color: Int
    ) : ReportDetails()

    data class DownloadFileModel(
        val title: String,
        val icon: Int
    ) : ReportDetails()

    data class OpenFileModel(
        val title: String,
        val icon: Int
    ) : ReportDetails()
}
