/*
 * Declares a slot for one selected InternetServiceEntity, set and observed, and a Completable that
 * changes the password of one named service on a contract from old to new.
 */
package co.jalrovex.domain.repository

import co.jalrovex.domain.InternetServiceEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface ChangePppoePasswordRepository {

    fun getSelectedServiceObservable(): Observable<InternetServiceEntity>
    fun setSelectService(item: InternetServiceEntity)

    fun changeServicePassword(idContract: Int,
                              billing: String,
                              service: String,
                              oldPassword: String,
                              newPassword: String): Completable
}
