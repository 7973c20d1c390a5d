/*
 * Sends a contract password change to ChangePasswordApi, packing the old and new passwords into a
 * JSON body.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.ChangePasswordApi
import co.jalrovex.domain.repository.ChangePasswordRepository
import com.google.gson.JsonObject
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.Retrofit

class ChangePasswordDataRepository @Inject constructor(
    retrofit: Retrofit
) : ChangePasswordRepository {

    private val api: ChangePasswordApi = retrofit.create(ChangePasswordApi::class.java)

    /**
     * The Completable comes straight from the API call. It finishes when the request succeeds and
     * reports an error when it fails.
     */
    override fun changeContractPassword(
        contractId: Int,
        billing: String,
        oldPassword: String,
        newPassword: String
    ): Completable = api.changeContractPassword(contractId, billing, JsonObject().apply {
        addProperty("oldpassword", oldPassword)
        addProperty("newpassword", newPassword)
    })

}
