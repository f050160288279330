/*
 * Events from the contacts screen. OpenScanner carries scan settings and an optional event id and
 * name.
 */
package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.data.model.ScanMode

sealed class ContactsEvent {
    data class OpenScanner(
        val scanMode: ScanMode,
        val qrScanningAvailable: Boolean,
        val eventId: String?,
        val eventName: String?
    ) : ContactsEvent()
}
