/*
 * Lets an event person or a plain user be shown as one person type, with SimplePersonProfile calls
 * passed through to the wrapped object by delegation.
 */
package com.dravono.apps.android.ui.scan.offline

import app.contacts.SimpleEventPerson
import app.contacts.SimpleUser
import com.dravono.apps.core.ui.model.SimplePersonProfile

sealed class OfflineScanPersonItem : SimplePersonProfile {
    data class EventPerson(val person: SimpleEventPerson) : OfflineScanPersonItem(), SimplePersonProfile by person

    data class User(val user: SimpleUser) : OfflineScanPersonItem(), SimplePersonProfile by user
}
