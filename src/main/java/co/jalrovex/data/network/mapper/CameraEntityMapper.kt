/*
 * Converts a camera network model to the domain entity, turning its storage quota into whole
 * archive days and its numeric record type into a RecordType.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.models.CameraNetworkModel
import co.jalrovex.domain.entities.CameraEntity
import co.jalrovex.domain.entities.RecordType
import javax.inject.Inject

class CameraEntityMapper @Inject constructor() {

    fun map(camera: CameraNetworkModel) = camera.run {
        // archiveDays is quota divided by 86400 and truncated, so 259200 gives 3, 100000 gives 1,
        // and anything below 86400 gives 0.
        CameraEntity(
            id = id,
            name = name,
            password = password,
            login = login,
            ipOrDomain = ipOrDomain,
            timeZone = timeZone,
            archiveDays = quota.div(SECONDS_IN_DAY).toInt(),
            recordType = mapRecordType(recordType)
        )
    }

    /**
     * Codes 1 and 4 map to FULLTIME and codes 2, 3 and 5 to EVENTS. Any other code, 0 included,
     * maps to DISABLED.
     */
    private fun mapRecordType(id: Int) = when (id) {
        1, 4 -> RecordType.FULLTIME
        2, 3, 5 -> RecordType.EVENTS
        else -> RecordType.DISABLED
    }

    companion object {
        private const val SECONDS_IN_DAY = 86400
    }
}
