/*
 * Shows a view fully opaque, fades it out over 300 ms after a 3 s pause, then sets it GONE.
 */
package com.dravono.apps.feature.videos.base

import android.os.Handler
import android.view.View

class ControlsAutoHider(private val view: View) {
    companion object

    private val handler = Handler()
    private val hideTask = Runnable { view.visibility = View.GONE }

    fun showThenFadeOut() {
        // Cancels any pending hide, so each call restarts the full timer.
        handler.removeCallbacksAndMessages(null)
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.animate()
            .alpha(0f)
            .setDuration(300).startDelay = 3000
        handler.postDelayed(hideTask, 300 + 3000L)
    }
}
