/*
 * Maps three playback speed multipliers to their label string resources.
 */
package co.jalrovex.presentation.models

import co.jalrovex.iks.R

enum class VideoSpeed(val speed: Float, val label: Int) {
    X1(1F, R.string.action_speed_x1),
    X8(8F, R.string.action_speed_x8),
    X16(16F, R.string.action_speed_x16),
}
