/*
 * Relays the owner's start, resume, pause, stop and destroy events to the wrapped map control, so
 * the map follows the lifecycle of whatever it is registered with. onCreate is not overridden, so
 * creation is not forwarded.
 */
package com.dravono.apps.maps.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadarix.core.MapControl

/**
 * Observer that forwards Android lifecycle callbacks to the [MapControl](com.quadarix.core.MapControl) instance
 */
class QuadaRixLifecycleObserver(private val mapControl: MapControl) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mapControl.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapControl.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapControl.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        mapControl.onStart()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        mapControl.onStop()
    }

}
