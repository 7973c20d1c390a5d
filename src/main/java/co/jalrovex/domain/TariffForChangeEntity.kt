/*
 * Holds the title, tpid and description entries of one element of TariffEntity.tariffsForChange.
 */
package co.jalrovex.domain

data class TariffForChangeEntity(
    val title: String,
    val tpid: Int,
    val description: List<TariffDescriptionEntity>
)
