/*
 * Bridges JavaScript player events into Kotlin: script in a WebView calls postEvent with an event
 * name, and PlayerProxy forwards it to the matching Callbacks method. The callbacks are marked
 * WorkerThread because JavascriptInterface methods are invoked off the main thread.
 */
package com.dravono.apps.feature.videos.proxy

import android.webkit.JavascriptInterface
import androidx.annotation.WorkerThread

class PlayerProxy(
    private val callbacks: Callbacks,
) {
    interface Callbacks {
        @WorkerThread fun onPlay()
        @WorkerThread fun onPause()
        @WorkerThread fun onEnd()
        @WorkerThread fun onError()
        @WorkerThread fun onProgressChanged(progress: Int)
        @WorkerThread fun onDuration(duration: Int, isLive: Boolean)
    }

    @JavascriptInterface
    fun postEvent(eventName: String, time: Int, isLive: Int) {
        // Unrecognised event names are silently ignored. time means the duration for "duration"
        // and the position for "progress"; isLive counts as live only when it equals 1.
        when (eventName) {
            "duration" -> callbacks.onDuration(time, isLive == 1)
            "progress" -> callbacks.onProgressChanged(time)
            "paused" -> callbacks.onPause()
            "playing" -> callbacks.onPlay()
            "ended" -> callbacks.onEnd()
            "error" -> callbacks.onError()
        }
    }
}
