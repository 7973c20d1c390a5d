/*
 * Wraps one address string in a value type with data-class equality.
 */
package co.jalrovex.domain.entities

data class IpEntity(
    val address: String,
)
