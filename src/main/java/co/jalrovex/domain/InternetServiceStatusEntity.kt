/*
 * Three free-form strings; nothing in the type restricts the status or state values.
 */
package co.jalrovex.domain

data class InternetServiceStatusEntity(
    val title: String,
    val status: String,
    val state: String
)
