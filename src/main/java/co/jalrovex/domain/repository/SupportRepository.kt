/*
 * Declares two Completables for a contract: a call request to a phone number, and feedback whose
 * fio, phone and email may be null.
 */
package co.jalrovex.domain.repository

import io.reactivex.Completable

interface SupportRepository {
    fun sendCallRequest(contractId: Int, billing: String, phone: String): Completable

    fun sendFeedback(contractId: Int, billing: String, fio: String?, text: String, phone: String?, email: String?): Completable
}
