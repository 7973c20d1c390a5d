/*
 * Generic immutable page of items carrying a total, current and last page numbers, and page size.
 */
package co.jalrovex.domain

data class PaginationEntity<T>(
    val items: List<T>,
    val total: Int,
    val pageCurrent: Int,
    val pageLast: Int,
    val pageSize: Int
)
