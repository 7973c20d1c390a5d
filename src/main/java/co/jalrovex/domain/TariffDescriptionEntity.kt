/*
 * Holds a name, a value and a hint; TariffEntity and TariffForChangeEntity keep lists of these.
 */
package co.jalrovex.domain

data class TariffDescriptionEntity(val hint: String, val name: String, val value: String)
