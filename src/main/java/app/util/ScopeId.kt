/*
 * Serializable scope, either a community or an event given by its id; each toString prints the
 * type name without the trailing 2.
 */
package app.util

import java.io.Serializable

sealed class ScopeId : Serializable {

    data class Community2(val communityId: String) : ScopeId() {

        override fun toString() = "Community(communityId=$communityId)"

    }

    data class Event2(val eventId: String) : ScopeId() {

        override fun toString() = "Event(eventId=$eventId)"

    }

}
