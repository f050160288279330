package com.dravono.apps.feature.videos

/**
 * Events a player reports back to the listener given through setCallbacks.
 */
interface PlayerCallbacks {
  fun onPlayClicked()

  fun streamingStart()

  fun streamingEnd()
}
