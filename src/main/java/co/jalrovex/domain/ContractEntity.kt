/*
 * An immutable contract record: its id, billing and title text, a display status, and four boolean
 * feature flags.
 */
package co.jalrovex.domain

data class ContractEntity (
        val id: Int,
        val billing : String,
        val title : String,
        val comment : String,
        val status: ContractStatus,
        val enableLimit : Boolean,
        val enablePayOnline : Boolean,
        val enableSberbank : Boolean,
        val canBeDetached : Boolean
)
