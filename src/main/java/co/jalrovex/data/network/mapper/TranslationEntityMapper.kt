/*
 * Wraps a translation network model in a TranslationEntity, carrying over only its url.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.models.TranslationNetworkModel
import co.jalrovex.domain.entities.TranslationEntity
import javax.inject.Inject

class TranslationEntityMapper @Inject constructor() {
    fun map(translation: TranslationNetworkModel) = TranslationEntity(
        url = translation.url
    )
}
