/*
 * Keeps the user's acceptance of the EULA and the privacy policy in local preferences and
 * publishes both flags together as one AgreementsState stream. On first use, the subject is seeded
 * from the stored flags. Each setter writes its flag to storage first and then pushes a copied
 * state, so subscribers always see the stored value.
 */
package co.jalrovex.data.repository

import co.jalrovex.domain.entities.AgreementsState
import co.jalrovex.domain.repository.AgreementsRepository
import co.jalrovex.system.PrefsLocalStorage
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import toothpick.InjectConstructor

@InjectConstructor
class AgreementsDataRepository(
    private val localStorage: PrefsLocalStorage
) : AgreementsRepository {
    companion object {
        private const val EULA_ACCEPTED_KEY = "eula_accepted"
        private const val PRIVACY_POLICY_ACCEPTED_KEY = "privacy_policy_accepted"
    }

    /**
     * Reading this also builds the seeded subject. hide() hands out a plain Observable, so callers
     * cannot cast it back and push states themselves.
     */
    override val agreementsStateObservable: Observable<AgreementsState> by lazy {
        agreementsSubject.hide()
    }

    /**
     * Preferences are read once, on first access; a missing key counts as not accepted.
     * createDefault gives new subscribers the current state at once.
     */
    private val agreementsSubject: BehaviorSubject<AgreementsState> by lazy {
        val isEulaAccepted = localStorage.getBoolean(EULA_ACCEPTED_KEY, false)
        val isPrivacyPolicyAccepted = localStorage.getBoolean(PRIVACY_POLICY_ACCEPTED_KEY, false)
        BehaviorSubject.createDefault(AgreementsState(isEulaAccepted, isPrivacyPolicyAccepted))
    }

    override fun setEulaAccepted(accepted: Boolean) {
        localStorage.putBoolean(EULA_ACCEPTED_KEY, accepted)
        // copy changes only the EULA flag, so the stored privacy-policy flag carries over; the
        // fallback builds a state from this flag alone.
        val newState = agreementsSubject.value?.copy(isEulaAccepted = accepted)
            ?: AgreementsState(isEulaAccepted = accepted)
        agreementsSubject.onNext(newState)
    }

    override fun setPrivacyPolicyAccepted(accepted: Boolean) {
        localStorage.putBoolean(PRIVACY_POLICY_ACCEPTED_KEY, accepted)
        // The same copy-then-emit pattern as the EULA setter, with the EULA flag kept.
        val newState = agreementsSubject.value?.copy(isPrivacyPolicyAccepted = accepted)
            ?: AgreementsState(isPrivacyPolicyAccepted = accepted)
        agreementsSubject.onNext(newState)
    }
}
