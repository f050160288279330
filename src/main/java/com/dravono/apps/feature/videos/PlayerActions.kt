/*
 * Commands sent to a player. UniversalPlayerView passes null to setCallbacks to detach its
 * listener before teardown.
 */
package com.dravono.apps.feature.videos

import app.di.core.AppColoring

interface PlayerActions {
  fun exitFullscreen()

  fun requestFullscreen(isPortraitFullscreen: Boolean)

  fun colorize(coloring: AppColoring)

  fun setCallbacks(callbacks: PlayerCallbacks?)

  fun videoPlayingOrStarted(): Boolean

  fun stopVideoIfPlaying()
}
