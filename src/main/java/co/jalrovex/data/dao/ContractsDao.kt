/*
 * Stores the whole contract list as one JSON array string under a single preferences key and
 * decodes it back with Gson.
 */
package co.jalrovex.data.dao

import co.jalrovex.domain.ContractEntity
import co.jalrovex.system.PrefsLocalStorage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContractsDao @Inject constructor(
    private val localStorage: PrefsLocalStorage,
    private val gson: Gson,
) {

    companion object {
        private const val KEY_CONTRACTS_STORAGE = "key_contracts_storage"
    }

    fun get(): List<ContractEntity>? {
        // Malformed JSON gives null instead of an exception, and a null result from Gson also ends
        // as null through the safe call, so callers must handle null.
        return try {
            gson.fromJson(
                localStorage.get(KEY_CONTRACTS_STORAGE),
                Array<ContractEntity>::class.java
            )?.toList()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun put(contracts: List<ContractEntity>) {
        localStorage.put(
            key = KEY_CONTRACTS_STORAGE,
            value = gson.toJson(contracts),
        )
    }

    fun delete() {
        // Deletion writes a null value under the key instead of an empty JSON array.
        localStorage.put(
            key = KEY_CONTRACTS_STORAGE,
            value = null,
        )
    }
}
