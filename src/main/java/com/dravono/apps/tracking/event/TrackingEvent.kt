/*
 * Shared contract for tracking events: each one exposes a fixed string type.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
interface TrackingEvent {
    val type: String
}
