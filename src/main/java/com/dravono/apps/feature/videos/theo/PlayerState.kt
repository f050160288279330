/*
 * Overall player state: idle, failed, or loaded with playing, mute and progress details.
 */
package com.dravono.apps.feature.videos.theo

sealed class PlayerState() {
    object Idle: PlayerState()
    object Error: PlayerState()

    data class Loaded(
        val playingState: PlayingState,
        val muted: Boolean,
        val progress: PlayProgress
    ): PlayerState()
}
