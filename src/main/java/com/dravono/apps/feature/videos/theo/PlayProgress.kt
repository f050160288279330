/*
 * Progress display choices: a live indicator, a seek bar position against duration, or nothing.
 */
package com.dravono.apps.feature.videos.theo

sealed class PlayProgress {
    data class Live(val active: Boolean): PlayProgress()
    data class SeekBar(val currentTime: Double, val duration: Double): PlayProgress()
    object None: PlayProgress()
}
