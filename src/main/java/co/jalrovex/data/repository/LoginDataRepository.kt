/*
 * Signs a user in over the network and then, as a side step, tries to register a push token. login
 * posts the credentials, maps the response into a UserTokenEntity, stores the token in authHolder
 * and the contracts in contractsDao, and only then attempts push registration. Push registration
 * failures are swallowed, so the returned Completable fails only when the login request, the
 * mapping or the storing fails.
 */
package co.jalrovex.data.repository

import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.data.dao.PushNotificationSettingDao
import co.jalrovex.data.network.api.LoginApi
import co.jalrovex.data.network.mapper.ContractEntityDataMapper
import co.jalrovex.domain.UserTokenEntity
import co.jalrovex.domain.repository.LoginRepository
import co.jalrovex.network.AuthHolder
import co.jalrovex.service.fcm.CloudMessagingTokenProvider
import com.google.gson.JsonObject
import io.reactivex.Completable
import retrofit2.Retrofit
import javax.inject.Inject

class LoginDataRepository @Inject constructor(
    private val authHolder: AuthHolder,
    private val contractsDao: ContractsDao,
    private val pushNotificationSettingDao: PushNotificationSettingDao,
    private val contractEntityDataMapper: ContractEntityDataMapper,
    private val cloudMessagingTokenProvider: CloudMessagingTokenProvider,
    retrofit: Retrofit
) : LoginRepository {

    /**
     * The API proxy is built once per repository from the injected Retrofit instance.
     */
    private val api: LoginApi = retrofit.create(LoginApi::class.java)

    override fun login(login: String, password: String): Completable {
        return api
            .login(JsonObject().apply {
                addProperty("login", login)
                addProperty("password", password)
            })
            .map {
                // The mapper gets false for the first contract and true for every later one; for
                // example, three contracts give false, true, true.
                UserTokenEntity(
                    it.contracts.mapIndexed { index, contract ->
                        contractEntityDataMapper.map(contract, index != 0)
                    },
                    it.token
                )
            }
            .doOnSuccess {
                // Token and contracts are saved before push registration runs, so they stay stored
                // even if registration later fails.
                authHolder.token = it.token
                contractsDao.put(it.contracts)
            }
            .flatMapCompletable { user ->
                // Push token is registered for the first contract only, and only when notifications are enabled
                user.contracts.firstOrNull()
                    ?.let { contract ->
                        cloudMessagingTokenProvider.getToken()
                            .flatMapCompletable { token ->
                                token.takeIf { it.isNotBlank() && pushNotificationSettingDao.get() }
                                    ?.let { t ->
                                        api
                                            .registerPushToken(contract.id, contract.billing,
                                                JsonObject().apply {
                                                    // Reached only for a non-blank token with
                                                    // pushNotificationSettingDao.get() true, and the
                                                    // setting is read only after the blank check because
                                                    // && short-circuits. Any error from getToken or from
                                                    // this request becomes completion further down, and
                                                    // an empty contract list skips registration
                                                    // entirely.
                                                    addProperty("token", t)
                                                    addProperty("platform", "android")
                                                })
                                            .subscribeOnIo()
                                    }
                                    ?: Completable.complete()
                            }
                            .onErrorComplete()
                    }
                    ?: Completable.complete()
            }
    }
}
