/*
 * Wraps one page of a paged JSON response, with Gson filling items as T values next to the page
 * counters.
 */
package co.jalrovex.data.network

import com.google.gson.annotations.SerializedName

data class PaginationNetworkModel<out T>(
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageTotalRecordsCount") val pageTotalRecordsCount: Int,
    @SerializedName("items") val items: List<T>
)
