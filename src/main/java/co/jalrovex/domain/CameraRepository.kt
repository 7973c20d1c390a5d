/*
 * Declares the camera data source the interactor works through: network calls keyed by contract id
 * and billing string, plus local selection state exposed both as current values and as observable
 * streams.
 */
package co.jalrovex.domain

import co.jalrovex.data.network.models.IdNetworkModel
import co.jalrovex.domain.entities.ArchiveUrlVariant
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.domain.entities.TranslationEntity
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

interface CameraRepository {

    /**
     * Fetches cameras for one account under the given contract; the interactor merges the results
     * across accounts and removes duplicates.
     */
    fun getCameras(contractId: Int, billing: String, accountId: Long): Single<List<CameraEntity>>

    fun getCameraList(): List<CameraEntity>

    fun getCameraListObservable(): Observable<List<CameraEntity>>

    fun getSelectedCamera(): CameraEntity?

    fun getSelectedCameraId(): Long

    fun getSelectedCameraIdObservable(): Observable<Long>

    fun getSelectedCameraObservable(): Observable<CameraEntity>

    fun getUpdateCamerasObservable(): Observable<Any>

    fun selectCamera(id: Long)

    fun getLastRecordTime(contractId: Int, billing: String): Single<DateTime>

    fun editCamera(contractId: Int, billing: String, newName: String): Single<IdNetworkModel>

    fun getTranslation(contractId: Int, billing: String, userIP: String): Single<TranslationEntity>

    /**
     * timeLower and timeUpper bound the archive period; the interactor passes a one-day window
     * that starts at midnight.
     */
    fun getArchiveTranslationsUrl(contractId: Int, billing: String, userIP: String, timeLower: DateTime, timeUpper: DateTime): Single<ArchiveUrlVariant>

    fun getArchiveEventUrl(contractId: Int, billing: String, userIP: String, event: EventEntity): Single<String>
}
