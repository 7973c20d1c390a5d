/*
 * The display form of a contract's status: an integer colour with its label text.
 */
package co.jalrovex.domain

data class ContractStatus (
        val color: Int,
        val text: String
)
