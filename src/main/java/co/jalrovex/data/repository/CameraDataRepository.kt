/*
 * Keeps the camera list and the selected camera id in RxJava relays and fetches camera, stream and
 * archive data through one CameraApi proxy. Each request goes out as a JSON body that names a
 * Forpost path and its URL-encoded parameters, built by buildForpostRequestJson. getCameras fills
 * the list relay, and getTranslation writes fetched stream data back into it. Most requests read
 * the selected camera when the method is called, so selectCamera should be called before them. The
 * id -1 means no selection.
 */
package co.jalrovex.data.repository

import co.jalrovex.data.network.api.CameraApi
import co.jalrovex.data.network.mapper.CameraEntityMapper
import co.jalrovex.data.network.mapper.TranslationEntityMapper
import co.jalrovex.data.network.models.IdNetworkModel
import co.jalrovex.domain.CameraRepository
import co.jalrovex.domain.entities.ArchiveUrlVariant
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.domain.entities.CameraNotSelected
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.domain.entities.RecordType
import co.jalrovex.domain.entities.TranslationEntity
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.net.URLEncoder
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import retrofit2.Retrofit

class CameraDataRepository @Inject constructor(
    private val cameraMapper: CameraEntityMapper,
    private val translationMapper: TranslationEntityMapper,
    retrofit: Retrofit
) : CameraRepository {

    private val api: CameraApi = retrofit.create(CameraApi::class.java)
    /**
     * Starts at -1, so getSelectedCamera returns null until selectCamera is given an id that is in
     * the list.
     */
    private val selectedCameraRelay: BehaviorSubject<Long> = BehaviorSubject.createDefault(-1)
    /**
     * Written by getCameras and rewritten by getTranslation. Subscribers get the latest list at
     * once.
     */
    private val cameraListRelay: BehaviorSubject<List<CameraEntity>> =
        BehaviorSubject.createDefault(emptyList())
    /**
     * Signals only after editCamera succeeds. Nothing here reloads the list in response.
     */
    private val updateCamerasRelay: PublishSubject<Any> = PublishSubject.create()
    private val timeFormat = "yyyy-MM-dd HH:mm:ss"

    override fun getSelectedCameraIdObservable(): Observable<Long> = selectedCameraRelay.hide()

    override fun getSelectedCameraId(): Long = selectedCameraRelay.value ?: -1

    override fun getSelectedCamera(): CameraEntity? {
        // Compares each camera with the current selected id. It returns null when the list is
        // empty or no id matches.
        return getCameraList().find { it.id == getSelectedCameraId() }
    }

    /**
     * Emits only after both relays have a value. When no camera has the selected id, for example
     * the default -1 against an empty list, nothing is emitted until a matching camera appears.
     */
    override fun getSelectedCameraObservable(): Observable<CameraEntity> = Observable.combineLatest(
        cameraListRelay.hide(),
        selectedCameraRelay.hide(),
        BiFunction { cameraList: List<CameraEntity>, selectedCameraId: Long ->
            cameraList.filter { it.id == selectedCameraId }.take(1)
        }
    ).flatMapIterable { it }

    override fun getCameraListObservable(): Observable<List<CameraEntity>> = cameraListRelay.hide()

    override fun getCameraList(): List<CameraEntity> = cameraListRelay.value ?: emptyList()

    override fun selectCamera(id: Long) = selectedCameraRelay.onNext(id)

    override fun getUpdateCamerasObservable(): Observable<Any> = updateCamerasRelay.hide()

    override fun getCameras(
        contractId: Int,
        billing: String,
        accountId: Long
    ): Single<List<CameraEntity>> {
        // zip fails if either request fails. The record-types result is dropped, so that call only
        // has to succeed. Its value is never used.
        return Single.zip(
            api.getCameras(
                contractId,
                billing,
                buildForpostRequestJson(
                    url = "/system-api/GetCameras",
                    properties = "AccountID=$accountId"
                )
            ),
            api.getRecordsType(
                contractId,
                billing,
                buildForpostRequestJson(url = "/system-api/GetRecordTypes", properties = "")
            ),
            BiFunction { cams, _ -> cams }
        ).map { list -> list.map { cameraMapper.map(it) } }
            .doOnSuccess { cameraListRelay.onNext(it) }
    }

    /**
     * The request arguments are evaluated when this method is called, not on subscription. The
     * camera id is therefore taken from the selection at call time, and is empty if nothing is
     * selected.
     */
    override fun editCamera(
        contractId: Int,
        billing: String,
        newName: String
    ): Single<IdNetworkModel> {
        return api.editCamera(
            contractId,
            billing,
            buildForpostRequestJson(
                url = "/system-api/EditCamera",
                properties = "ID=${getSelectedCamera()?.id ?: ""}&Name=${URLEncoder.encode(newName, "UTF-8")}"
            )
        ).doOnSuccess { updateCamerasRelay.onNext(true) }
    }

    override fun getTranslation(
        contractId: Int,
        billing: String,
        userIP: String
    ): Single<TranslationEntity> {
        // Returns the cached stream for the selected camera without a network call. The cache is
        // filled by the doOnSuccess below.
        getSelectedCamera()?.translation?.let { return Single.just(it) }
        return api.getTranslation(
            contractId,
            billing,
            buildForpostRequestJson(
                url = "/system-api/GetTranslationURL",
                properties = "UserLogin=${getSelectedCamera()?.login ?: ""}&UserIP=$userIP&CameraID=${getSelectedCamera()?.id
                    ?: 0}&Format=HLS&LightStream=0&"
            )
        ).map { translationMapper.map(it) }
            .doOnSuccess { translationEntity ->
                cameraListRelay.onNext(getCameraList().map { cam ->
                    if (cam.id == getSelectedCamera()?.id) {
                        cam.copy(translation = translationEntity)
                    } else {
                        cam
                    }
                })
            }
    }

    override fun getArchiveTranslationsUrl(
        contractId: Int,
        billing: String,
        userIP: String,
        timeLower: DateTime,
        timeUpper: DateTime
    ): Single<ArchiveUrlVariant> {
        // A null record type, which happens when no camera is selected, and any type other than
        // EVENTS or FULLTIME both end in a CameraNotSelected error.
        return when (getSelectedCamera()?.recordType) {
            RecordType.EVENTS -> api.getEventsList(
                contractId,
                billing,
                buildForpostRequestJson(
                    url = "/system-api/GetEvents",
                    properties = "CameraID=${getSelectedCamera()?.id ?: 0}&UpperDate=${timeUpper.toString(
                        timeFormat
                    )}&LowerDate=${timeLower.toString(timeFormat)}"
                )
            ).map { list ->
                ArchiveUrlVariant.EventList(list.sortedBy { it.time }.map {
                    EventEntity(
                        id = it.id,
                        message = "${it.message} (${it.duration}с)"
                    )
                })
            }
            // Asks for the last record time first, because the download duration is measured from
            // timeLower up to it. For example, timeLower 10:00 and a last record at 12:30 give
            // Duration=150. Any span is capped at 1440. TS is timeLower in epoch seconds.
            RecordType.FULLTIME -> getLastRecordTime(
                contractId, billing
            ).flatMap { lastRecordTime ->
                api.getTranslation(
                    contractId,
                    billing,
                    buildForpostRequestJson(
                        url = "/system-api/GetDownloadURL",
                        properties = "CameraID=${getSelectedCamera()?.id
                            ?: 0}&Duration=${Duration(timeLower, lastRecordTime).standardMinutes.coerceAtMost(
                            1440
                        )}&TS=${timeLower.millis / 1000}&TZ=${getSelectedCamera()?.timeZone
                            ?: -43200}&UserLogin=${getSelectedCamera()?.login
                            ?: ""}&UserIP=$userIP&Container=mp4"
                    )
                )
            }.map { ArchiveUrlVariant.Fulltime(it.url) }
            else -> Single.error(CameraNotSelected)
        }
    }

    override fun getArchiveEventUrl(
        contractId: Int,
        billing: String,
        userIP: String,
        event: EventEntity
    ): Single<String> {
        // Reuses the getTranslation endpoint with a different path and maps only the url. The
        // event id comes from the event passed in, and the login comes from the selected camera.
        return api.getTranslation(
            contractId,
            billing,
            buildForpostRequestJson(
                url = "/system-api/GetDownloadEventURL",
                properties = "EventID=${event.id}&UserLogin=${getSelectedCamera()?.login
                    ?: ""}&UserIP=$userIP&Container=mp4"
            )
        ).map { it.url }
    }

    override fun getLastRecordTime(contractId: Int, billing: String): Single<DateTime> {
        // CameraID is -1 when nothing is selected. lastRecord is treated as seconds and multiplied
        // by 1000 because DateTime takes milliseconds.
        return api.getLastRecordTime(
            contractId, billing,
            buildForpostRequestJson(
                url = "/system-api/GetCameraLastRecordTime",
                properties = "CameraID=${getSelectedCameraId()}"
            )
        ).map { DateTime(it.lastRecord * 1000) }
    }

    /**
     * Упаковывает путь метода Forpost и его параметры в JSON-тело запроса.
     */
    private fun buildForpostRequestJson(url: String, properties: String): JsonObject = JsonObject()
        .apply {
            // Path and parameters travel as two separate JSON fields, and the parameter string is
            // sent exactly as the caller built it.
            addProperty(
                "forpostURL",
                url
            )
            addProperty(
                "forpostURLEncodedData",
                properties
            )
        }

}
