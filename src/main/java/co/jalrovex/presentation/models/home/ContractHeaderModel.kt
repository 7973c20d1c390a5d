/*
 * Holds display-ready header values, with the block status optional.
 */
package co.jalrovex.presentation.models.home

data class ContractHeaderModel(
    val balance: String,
    val blockStatus: String?,
    val buttonVisible: Boolean,
    val isLoading: Boolean
)
