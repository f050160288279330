/*
 * Room entity that caches one event, keyed by id. It also tells timezone-aware code whether to
 * show times in the device timezone.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.event.EventTypeChecker
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import java.io.Serializable

/**
 * The [Event] caches an event's data
 */
@Keep
@Entity
data class Event(
        @PrimaryKey
        val id: String,
        val title: String,
        val type: EventType,
        val timezone: String?,
        val slug: String?,
        val tabs: List<MyVisitTabType>,
        val isAdmin: Boolean,
        val isAttending: Boolean,
        val toggledTimezoneDisplay: Boolean = false,
        val registrationType: EventRegistrationType?,
        val registrationExternalUrl: String?
) : Serializable, TimezoneAdjustmentProvider {

    /**
     * Virtual events default to the device timezone and others to the event's own timezone.
     * toggledTimezoneDisplay flips that choice: for example, a virtual event with the toggle on
     * gives true xor true, which is false.
     */
    override val isDeviceTimezone: Boolean
        get() = EventTypeChecker.isVirtual(type) xor toggledTimezoneDisplay
}
