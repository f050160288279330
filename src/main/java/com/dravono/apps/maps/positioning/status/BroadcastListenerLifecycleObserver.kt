/*
 * Registers a broadcast receiver for one action while a lifecycle owner is resumed and unregisters
 * it on pause. The receiver therefore only gets that action's broadcasts between onResume and
 * onPause.
 */
package com.dravono.apps.maps.positioning.status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BroadcastListenerLifecycleObserver(
    private val context: Context,
    private val broadcastReceiver: BroadcastReceiver,
    private val action: String
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Android throws if the receiver is not registered. This works because the lifecycle only
        // dispatches pause after a matching resume.
        context.unregisterReceiver(broadcastReceiver)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        context.registerReceiver(broadcastReceiver, IntentFilter(action))
    }
}
