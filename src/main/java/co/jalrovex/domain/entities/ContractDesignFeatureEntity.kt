/*
 * Named design feature with a visibility flag and a caption.
 */
package co.jalrovex.domain.entities

data class ContractDesignFeatureEntity(
    val name: String,
    val visible: Boolean,
    val caption: String
)
