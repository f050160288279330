/*
 * Contract for building the intents that the scan feature starts: user details by id or entity
 * with an optional event id, a main screen for a URI, and a generic edit screen.
 */
package com.dravono.apps.feature.scan

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.contacts.Editable
import app.contacts.PersonEntity

interface ScanNavigator {

    fun userDetails(context: Context, userId: String, eventId: String? = null): Intent

    fun userDetails(context: Context, user: PersonEntity, eventId: String? = null): Intent

    fun mainActivity(context: Context, uri: Uri): Intent

    fun genericEditActivity(context: Context, title: String, editables: List<Editable>): Intent
}
