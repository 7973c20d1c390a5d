/*
 * Maps a news item, reading its date in the default zone and carrying the two image fields over as
 * URL properties.
 */
package co.jalrovex.data.network.mapper

import co.jalrovex.data.network.NewsNetworkModel
import co.jalrovex.domain.NewsEntity
import javax.inject.Inject

class NewsEntityDataMapper @Inject constructor(
    private val dateTimeZoneDataMapper: DateTimeZoneDataMapper
) {
    fun map(news: NewsNetworkModel) =
        NewsEntity(
            dateFrom = dateTimeZoneDataMapper.mapDateTime(news.dateFrom),
            text = news.text,
            title = news.title,
            id = news.id,
            newsPreviewImageUrl = news.previewImage,
            storySlideImageUrl = news.slideImage,
            isViewed = false
        )
}
