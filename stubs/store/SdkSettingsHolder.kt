// Stand-in for part of the chat SDK, which is not served here; written from the calls of the SDK fragments in the app.
package store

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The SDK's settings, given by Carrot.setup; [settings] emits the current ones and each later change. */
class SdkSettingsHolder private constructor() {

    class Settings(val appId: String)

    private val subject = BehaviorSubject.create<Settings>()

    val settings: Observable<Settings> get() = subject

    fun publish(settings: Settings) {
        subject.onNext(settings)
    }

    companion object {
        val instance = SdkSettingsHolder()
    }
}
