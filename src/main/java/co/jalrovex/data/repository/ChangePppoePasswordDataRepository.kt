/*
 * Keeps the user's chosen internet service and sends password changes for a service. A screen
 * calls setSelectService, and subscribers to getSelectedServiceObservable receive the latest
 * choice as soon as they subscribe. changeServicePassword wraps the service id and both passwords
 * in a JSON body for the API call.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.ChangePasswordApi
import co.jalrovex.domain.InternetServiceEntity
import co.jalrovex.domain.repository.ChangePppoePasswordRepository
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Retrofit

class ChangePppoePasswordDataRepository @Inject constructor(retrofit: Retrofit) :
        ChangePppoePasswordRepository {

    private val api = retrofit.create(ChangePasswordApi::class.java)

    /**
     * The relay starts empty, so subscribers receive nothing until the first setSelectService
     * call, then each new value.
     */
    private val selectServiceRelay = BehaviorRelay.create<InternetServiceEntity>()

    /**
     * hide() stops callers from casting the stream back to the relay and pushing values into it.
     */
    override fun getSelectedServiceObservable(): Observable<InternetServiceEntity> = selectServiceRelay.hide()

    override fun setSelectService(item: InternetServiceEntity) {
        selectServiceRelay.accept(item)
    }

    /**
     * The contract id and billing go to the API as separate arguments; only the service id and the
     * two passwords go into the JSON body.
     */
    override fun changeServicePassword(idContract: Int, billing: String, service: String, oldPassword: String, newPassword: String): Completable =
            api.changeServicePassword(idContract, billing, JsonObject().apply {
                addProperty("idservice", service)
                addProperty("oldpassword", oldPassword)
                addProperty("newpassword", newPassword)
            })
}
