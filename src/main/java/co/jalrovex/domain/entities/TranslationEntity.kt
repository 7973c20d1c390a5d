package co.jalrovex.domain.entities

/**
 * A live camera stream.
 *
 * @property url - address of the stream
 */
data class TranslationEntity(
    val url: String
)
