/*
 * Pairs the list of contracts with a token string that may be null.
 */
package co.jalrovex.domain

data class UserTokenEntity(
        val contracts: List<ContractEntity>,
        val token: String?
)
