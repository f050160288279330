/*
 * Playback mode of a loaded player: playing, paused or buffering.
 */
package com.dravono.apps.feature.videos.theo

sealed class PlayingState {
    object Playing: PlayingState()
    object Paused: PlayingState()
    object Buffering: PlayingState()
}
