/*
 * Fetches payment settings and creates payment links for a contract, choosing one of two API
 * endpoint pairs by payment type. One specific type selects the first endpoint of each pair, and
 * every other type selects the second. Settings are cached in memory per type, contract and
 * billing, so repeated calls for the same key skip the network. Payment links are never cached.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.PaymentApi
import co.jalrovex.data.network.mapper.PaymentSettingsEntityMapper
import co.jalrovex.domain.PaymentHistoryItemEntity
import co.jalrovex.domain.PaymentSettingsEntity
import co.jalrovex.domain.repository.PaymentRepository
import co.jalrovex.isValidPhone
import co.jalrovex.rawPhone
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject

class PaymentDataRepository @Inject constructor(
    private val paymentSettingsEntityMapper: PaymentSettingsEntityMapper,
    retrofit: Retrofit
) : PaymentRepository {

    private val api: PaymentApi = retrofit.create(PaymentApi::class.java)

    /**
     * The map lives as long as the repository, and entries are only ever added, never removed.
     */
    private val settingsMap = mutableMapOf<String, PaymentSettingsEntity>()

    override fun getPaymentSettings(contractId: Int, billing: String, type: PaymentHistoryItemEntity.PaymentType): Single<PaymentSettingsEntity> {
        // On a miss the settings are fetched, mapped and stored only on success, so a failed
        // request leaves no entry and the next call tries again.
        return settingsMap[getSettingsKey(type, contractId, billing)]
                ?.let { Single.just(it) }
                ?: (
                        if (type == PaymentHistoryItemEntity.PaymentType.SBERBANK) {
                            api.getSberbankPaymentSettings(contractId, billing)
                        } else {
                            api.getPayOnlinePaymentSettings(contractId, billing)
                        }
                        )
                        .map { paymentSettingsEntityMapper.map(it) }
                        .doOnSuccess {
                            settingsMap[getSettingsKey(type, contractId, billing)] = it
                        }
    }

    override fun createPayment(contractId: Int, billing: String, sum: Double, customerAddress: String, type: PaymentHistoryItemEntity.PaymentType): Single<String> {
        return (
                if (type == PaymentHistoryItemEntity.PaymentType.SBERBANK) {
                    api.getSberbankPaymentLink(contractId, billing, JsonObject().apply {
                        // toInt drops the fraction, so a sum of 150.75 is sent as 150.
                        addProperty("summa", sum.toInt())
                        // If the raw form of customerAddress passes isValidPhone, the raw form is
                        // sent; otherwise the address is sent unchanged.
                        if (customerAddress.rawPhone().isValidPhone()) {
                            addProperty("customerAddress", customerAddress.rawPhone())
                        } else {
                            addProperty("customerAddress", customerAddress)
                        }
                        addProperty("platform", "android")
                    })
                } else {
                    api.getPayOnlinePaymentLink(contractId, billing, JsonObject().apply {
                        // The body matches the other branch; only the endpoint differs.
                        addProperty("summa", sum.toInt())
                        if (customerAddress.rawPhone().isValidPhone()) {
                            addProperty("customerAddress", customerAddress.rawPhone())
                        } else {
                            addProperty("customerAddress", customerAddress)
                        }
                        addProperty("platform", "android")
                    })
                }
                ).map { it.result }
    }

    /**
     * Joins the type name, contract id and billing with colons; for example, a type named X with
     * contract 42 and billing "b1" gives "X:42:b1".
     */
    private fun getSettingsKey(type: PaymentHistoryItemEntity.PaymentType, contractId: Int, billing: String) = "${type.name}:$contractId:$billing"
}
