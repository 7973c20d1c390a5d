/*
 * Shared storage key; being const val, it is inlined at each use.
 */
package co.jalrovex.domain

const val KEY_CONTRACTS_STORAGE = "key_contracts_storage"
