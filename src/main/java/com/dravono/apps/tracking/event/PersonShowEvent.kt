package com.dravono.apps.tracking.event

import androidx.annotation.Keep

/**
 * Event when we read a Person profile.
 *
 * @property userId the user id.
 */
@Keep
sealed class PersonShowEvent : TrackingEvent {
    /**
     * Event and Community both report this one type; only their context id differs.
     */
    override val type = "person_show"
    /**
     * Each subclass must supply it, so userId can be read without matching on the subclass.
     */
    abstract val userId: String

    /**
     * Event when we read a Person from an event.
     *
     * @property eventId the event id.
     */
    @Keep
    data class Event(
        val eventId: String,
        override val userId: String
    ) : PersonShowEvent()

    /**
     * Event when we read a Person from a community.
     *
     * @property communityId the community id.
     */
    @Keep
    data class Community(
        val communityId: String,
        override val userId: String
    ) : PersonShowEvent()
}
