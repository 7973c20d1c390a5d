/*
 * Sends support messages as JSON bodies; feedback and call requests both go to the same feedback
 * endpoint with the contract id and billing.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.SupportApi
import co.jalrovex.domain.repository.SupportRepository

import com.google.gson.JsonObject

import io.reactivex.Completable

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.create

class SupportDataRepository @Inject constructor(
    retrofit: Retrofit
): SupportRepository {

    private val api: SupportApi = retrofit.create()

    override fun sendFeedback(
        contractId: Int,
        billing: String,
        fio: String?,
        text: String,
        phone: String?,
        email: String?
    ): Completable {

        // Name, email and phone are left out of the body when null or blank; text is always sent,
        // even if empty.
        val jsonObject = JsonObject().apply {

            if (!fio.isNullOrBlank()) addProperty("fio", fio)
            addProperty("text", text)
            if (!email.isNullOrBlank()) addProperty("email", email)
            if (!phone.isNullOrBlank()) addProperty("phone", phone)
        }

        return api.addFeedbackRequest(contractId, billing, jsonObject)
    }

    override fun sendCallRequest(contractId: Int, billing: String, phone: String): Completable {
        // A call request is a feedback request whose body holds only the phone.
        val jsonObject = JsonObject().apply {
            addProperty("phone", phone)
        }

        return api.addFeedbackRequest(contractId, billing, jsonObject)
    }
}
