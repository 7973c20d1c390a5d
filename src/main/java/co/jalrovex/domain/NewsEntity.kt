/*
 * Immutable news item in which only the date, text and title must be given.
 */
package co.jalrovex.domain

import org.joda.time.DateTime

/**
 * When omitted, id defaults to -1, both image URLs to null and isViewed to false.
 */
data class NewsEntity(
    val dateFrom: DateTime,
    val text: String,
    val title: String,
    val id: Int = -1,
    val newsPreviewImageUrl: String? = null,
    val storySlideImageUrl: String? = null,
    val isViewed: Boolean = false
)
