/*
 * Refreshes the bearer token after OkHttp reports an authentication failure, using the first
 * stored contract to request a new one. On success the stored contracts and the AuthHolder token
 * are replaced, and the original request is rebuilt with the new header. Otherwise the stored
 * session is cleared and an exception is thrown, so authenticate never returns null.
 */
package co.jalrovex.data.network.auth

import android.util.Log
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.data.network.mapper.ContractEntityDataMapper
import co.jalrovex.domain.error.NoContractsAvailable
import co.jalrovex.network.AuthHolder
import co.jalrovex.network.error.InvalidToken
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class IksAuthenticator @Inject constructor(
    private val contractsDao: ContractsDao, private val authHolder: AuthHolder,
    private val authService: AuthIksService, private val contractEntityDataMapper: ContractEntityDataMapper,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // This runs synchronously on the thread handling the failed response, and any exception
        // from refreshToken propagates out of authenticate.
        val newToken = refreshToken()
        return response.request.newBuilder().header("Authorization", "Bearer $newToken").build()
    }

    private fun refreshToken(): String {
        Log.d("Authenticator", "Refreshing token")
        val contracts = contractsDao.get()
        if (contracts.isNullOrEmpty()) {
            throw NoContractsAvailable()
        }
        // Only the first contract's id and billing are used. execute blocks until the refresh
        // response arrives and may throw an I/O exception.
        val updateTokenCall = authService.authenticate(contracts.first().id, contracts.first().billing)
        val updateTokenResponse = updateTokenCall.execute()

        val tokenResponseBody = updateTokenResponse?.body()
        if (tokenResponseBody != null) {
            // The stored contracts are replaced by those in the response, and only index 0 is
            // marked as not detachable, so three contracts give canBeDetached false, true, true.
            contractsDao.put(
                tokenResponseBody.contracts.mapIndexed { index, contract ->
                    contractEntityDataMapper.map(contract, index != 0)
                }
            )
            // The token is stored even when it is null, and a null token then falls through to the
            // cleanup below.
            authHolder.setToken(tokenResponseBody.token)
            tokenResponseBody.token?.let { return it }
        }
        // No usable token: drop the stored session
        contractsDao.delete()
        authHolder.setToken(null)
        throw InvalidToken("")
    }
}
