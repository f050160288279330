/*
 * Lifecycle events a host forwards; UniversalPlayerView relays each one to its current player.
 */
package com.dravono.apps.feature.videos

interface PlayerLifecycle {
  fun onLifecycleResume()

  fun onLifecyclePause()

  fun onLifecycleDestroy()
}
