/*
 * Coordinates camera operations for the UI by pairing CameraRepository calls with the selected
 * contract's id and billing from ContractRepository. Selection and update streams pass straight
 * through from the repository. Live and archive requests first resolve the client's IP through
 * ConnectionHelper and pass its address on, so a failed IP lookup stops them before any camera
 * request is made.
 */
package co.jalrovex.domain

import co.jalrovex.data.network.models.IdNetworkModel
import co.jalrovex.domain.entities.ArchiveUrlVariant
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.domain.entities.EventEntity
import co.jalrovex.domain.entities.TranslationEntity
import co.jalrovex.domain.repository.ContractRepository
import co.jalrovex.utils.ConnectionHelper
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

class CameraInteractor @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val contractRepository: ContractRepository,
    private val connectionHelper: ConnectionHelper
) {

    /**
     * Runs one camera request per account id and merges the results in completion order, not input
     * order; an empty id list emits one empty list, and any failed request fails the whole stream.
     */
    fun getCameraList(accountIds: List<Long>): Observable<List<CameraEntity>> = Observable.fromIterable(accountIds)
        .flatMapSingle { id ->
            contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                cameraRepository.getCameras(contractId, billing, id)
            }
        }
        .toList()
        .map<List<CameraEntity>> { lists ->
            val set = HashSet<Long>()
            // HashSet.add returns false for an id it has already seen, so only the first camera
            // per id is kept; for example, accounts 1 and 2 both returning camera 7 give one
            // entry.
            lists.flatten().filterTo(ArrayList()) { set.add(it.id) }
        }
        .toObservable()

    val selectedCameraObservable: Observable<CameraEntity>
        get() = cameraRepository.getSelectedCameraObservable()

    val selectedCamera: CameraEntity?
        get() = cameraRepository.getSelectedCamera()

    fun selectCamera(camera: CameraEntity) {
        cameraRepository.selectCamera(camera.id)
    }

    val camerasUpdateObservable: Observable<Any>
        get() = cameraRepository.getUpdateCamerasObservable()

    fun editCamera(newName: String): Single<IdNetworkModel> =
        contractRepository.makeRequestWithSelectedContract { contractId, billing ->
            cameraRepository.editCamera(contractId, billing, newName)
        }

    fun getTranslation(): Single<TranslationEntity> = connectionHelper.ipSingle()
        .flatMap {
            contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                cameraRepository.getTranslation(contractId, billing, it.address)
            }
        }

    /**
     * The window runs from the start of the selected day to the start of the next, so a time of
     * 14:30 yields that day's midnight through the following midnight.
     */
    fun getArchiveTranslationData(selectedDate: DateTime): Single<ArchiveUrlVariant> =
        connectionHelper.ipSingle()
            .flatMap {
                contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                    cameraRepository.getArchiveTranslationsUrl(
                        contractId,
                        billing,
                        it.address,
                        selectedDate.withTimeAtStartOfDay(),
                        selectedDate.withTimeAtStartOfDay().plusDays(1)
                    )
                }
            }

    fun getArchiveEventUrl(event: EventEntity): Single<String> = connectionHelper.ipSingle()
        .flatMap {
            contractRepository.makeRequestWithSelectedContract { contractId, billing ->
                cameraRepository.getArchiveEventUrl(contractId, billing, it.address, event)
            }
        }
}
