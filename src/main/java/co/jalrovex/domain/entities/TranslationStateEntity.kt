/*
 * Pairs a nullable ExoPlayer with a playing flag; the two are set independently.
 */
package co.jalrovex.domain.entities

import com.google.android.exoplayer2.ExoPlayer

data class TranslationStateEntity(
    val player: ExoPlayer?,
    val isPlaying: Boolean
)
