/*
 * Wraps a request's sender as either an event person or a user, and each case exposes its wrapped
 * value as a common profile.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.core.ui.model.SimplePersonProfile
import app.contacts.SimpleEventPerson
import app.contacts.SimpleUser

sealed class Requester {

    abstract val profile: SimplePersonProfile

    data class EventPerson(val simpleEventPerson: SimpleEventPerson) : Requester() {
        /**
         * The profile is the wrapped value itself, stored once when the object is built, so both
         * properties refer to the same object.
         */
        override val profile: SimplePersonProfile = simpleEventPerson
    }
    data class User(val simpleUser: SimpleUser) : Requester() {
        override val profile: SimplePersonProfile = simpleUser
    }
}
