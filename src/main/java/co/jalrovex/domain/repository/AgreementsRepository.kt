/*
 * Declares two acceptance setters, one for the privacy policy and one for the EULA, and one
 * Observable of AgreementsState.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.entities.AgreementsState
import io.reactivex.Observable

interface AgreementsRepository {
    fun setPrivacyPolicyAccepted(accepted: Boolean)
    fun setEulaAccepted(accepted: Boolean)
    val agreementsStateObservable: Observable<AgreementsState>
}
