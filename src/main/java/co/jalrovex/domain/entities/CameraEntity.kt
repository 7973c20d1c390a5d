/*
 * Describes one camera: id, name, credentials, address, time zone, archive length in days and
 * record type; translation defaults to null.
 */
package co.jalrovex.domain.entities

data class CameraEntity(
    val id: Long,
    val name: String,
    val password: String,
    val login: String,
    val ipOrDomain: String,
    val timeZone: Long,
    val archiveDays: Int,
    val recordType: RecordType,
    val translation: TranslationEntity? = null
)
