package co.jalrovex.domain.repository

import io.reactivex.Completable

interface SupportRepository {
    fun sendCallRequest(contractId: Int, billing: String, phone: String): Completable

    /**
     * Every contact field is non-null, so none of them can be omitted.
     */
    fun sendFeedback(contractId: Int, billing: String, fio: String, text: String, phone: String, email: String): Completable
}
