/*
 * Holds one call record as plain strings, and destinationTitle defaults to null when it is
 * omitted.
 */
package co.jalrovex.presentation.models

data class CallReportModel(
    val numbersInfo: String,
    val date: String,
    val time: String,
    val sessionTime: String,
    val destinationTitle:String?=null
)
