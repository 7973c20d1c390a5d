/*
 * Keeps profile data: the user name in preferences, a push-notification flag in a DAO, and the
 * server registration of the device's Firebase token. Register, unregister and logout all fetch
 * the token and then use only the first stored contract. With no contract or a blank token they
 * skip the network call yet still complete. Logout turns any error into completion and then clears
 * the auth token and the stored contracts.
 */
package co.jalrovex.data.repository

import co.jalrovex.core.mvp.subscribeOnIo
import co.jalrovex.data.dao.ContractsDao
import co.jalrovex.data.dao.PushNotificationSettingDao
import co.jalrovex.data.network.api.LoginApi
import co.jalrovex.domain.repository.ProfileRepository
import co.jalrovex.network.AuthHolder
import co.jalrovex.system.PrefsLocalStorage
import co.jalrovex.system.firebaseToken

import com.google.gson.JsonObject

import io.reactivex.Completable

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.create

class ProfileDataRepository @Inject constructor(
    private val authHolder: AuthHolder,
    private val contractsDao: ContractsDao,
    private val pushNotificationSettingDao: PushNotificationSettingDao,
    private val prefsLocalStorage: PrefsLocalStorage,
    retrofit: Retrofit
): ProfileRepository {

    private val api: LoginApi = retrofit.create()

    override fun getPushNotificationReceiveState(): Boolean {
        return pushNotificationSettingDao.get()
    }

    override fun getUserName(): String? {
        return prefsLocalStorage.get(KEY_USER_NAME)
    }

    override fun setUserName(name: String?) {
        prefsLocalStorage.put(KEY_USER_NAME, name)
    }

    /**
     * The stored flag turns false only on completion, which includes the skipped case; a failed
     * request leaves it unchanged.
     */
    override fun unregisterPushToken(): Completable {
        return firebaseToken()
            .flatMapCompletable { token ->
                val contract = contractsDao.get()?.firstOrNull()

                if (contract == null || token.isBlank()) Completable.complete()
                else {
                    val contractId = contract.id
                    val contractBilling = contract.billing

                    val jsonObject = JsonObject().apply {
                        addProperty("token", token)
                    }

                    jsonObject
                        .let { api.unregisterPushToken(contractId, contractBilling, it) }
                        .subscribeOnIo()
                }
            }.doOnComplete {
                pushNotificationSettingDao.put(false)
            }
    }

    /**
     * Unlike unregister, the body also names the platform. The flag becomes true on completion,
     * even when nothing was sent because no contract or token was there.
     */
    override fun registerPushToken(): Completable {
        return firebaseToken()
            .flatMapCompletable { token ->
                val contract = contractsDao.get()?.firstOrNull()

                if (contract == null || token.isBlank()) Completable.complete()
                else {
                    val contractId = contract.id
                    val contractBilling = contract.billing

                    val jsonObject = JsonObject().apply {
                        addProperty("token", token)
                        addProperty("platform", "android")
                    }

                    jsonObject
                        .let { api.registerPushToken(contractId, contractBilling, it) }
                        .subscribeOnIo()
                }
            }.doOnComplete {
                pushNotificationSettingDao.put(true)
            }
    }

    /**
     * Sends the same unregister request as unregisterPushToken but never touches the
     * push-notification flag.
     */
    override fun logout(): Completable {
        return firebaseToken()
            .flatMapCompletable { token ->
                val contract = contractsDao.get()?.firstOrNull()

                if (contract == null || token.isBlank()) Completable.complete()
                else {
                    val contractId = contract.id
                    val contractBilling = contract.billing
                    JsonObject().apply {
                        addProperty("token", token)
                    }
                        .let { api.unregisterPushToken(contractId, contractBilling, it) }
                        .subscribeOnIo()
                }
            }.onErrorComplete()
            .doOnComplete {
                // Runs after success and after any upstream error, since errors were turned into
                // completion, so local sign-out happens even when the token fetch or server call
                // fails.
                authHolder.setToken(null)
                contractsDao.delete()
            }
    }

    private companion object {
        const val KEY_USER_NAME = "user_name"
    }
}
