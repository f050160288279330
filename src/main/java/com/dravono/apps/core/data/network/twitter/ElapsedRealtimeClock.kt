/*
 * Injectable wrapper returning milliseconds since boot, including time spent asleep.
 */
package com.dravono.apps.core.data.network.twitter

import android.os.SystemClock
import javax.inject.Inject

class ElapsedRealtimeClock @Inject constructor() {
    fun readElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
