package com.dravono.apps.core.common.starter

import android.content.Intent

/**
 * Abstraction for starting activities.
 */
fun interface ActivityStarter {
    /**
     * Starts an activity with the given intent.
     */
    fun startActivity(intent: Intent)
}
