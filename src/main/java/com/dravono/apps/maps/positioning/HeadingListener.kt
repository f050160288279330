/*
 * Forwards IndoorAtlas heading changes as floats, throttled by event timestamp to at most one
 * every 100 ms, and ignores orientation quaternions.
 */
package com.dravono.apps.maps.positioning

import com.indooratlas.android.sdk.IAOrientationListener

internal class HeadingListener(private val onHeadingChange: (Float) -> Unit) :
    IAOrientationListener {

    private var lastTimestamp = 0L

    override fun onHeadingChanged(timestamp: Long, heading: Double) {
        // Drop heading updates that arrive faster than the refresh rate
        if (timestamp - lastTimestamp < HEADING_REFRESH_RATE_MILLIS) return
        // Only accepted updates advance the timestamp: events at 100, 160 and 210 ms deliver 100
        // and 210.
        lastTimestamp = timestamp
        onHeadingChange(heading.toFloat())
    }

    override fun onOrientationChange(timestamp: Long, quaternion: DoubleArray?) = Unit

    companion object {
        private const val HEADING_REFRESH_RATE_MILLIS: Long = 100
    }
}
