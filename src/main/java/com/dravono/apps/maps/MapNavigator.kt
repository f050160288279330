/*
 * Builds, without starting, the intent that opens an exhibitor's details within an event.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent

interface MapNavigator {
    fun exhibitorDetails(context: Context, exhibitorId: String, eventId: String): Intent
}
