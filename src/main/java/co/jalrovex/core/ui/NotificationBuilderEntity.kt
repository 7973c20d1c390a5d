/*
 * Groups the data for one notification: its id, channel, text, two icons and an importance level.
 */
package co.jalrovex.core.ui

import androidx.annotation.DrawableRes

/**
 * Both icon fields hold drawable resource ids, not images, as their annotation marks.
 */
data class NotificationBuilderEntity(
    val id : Int,
    val channelId : String,
    val channelName : String,
    val title : String,
    val body : String,
    @DrawableRes val smallIcon : Int,
    @DrawableRes val largeIcon : Int,
    val importance : Int
)
