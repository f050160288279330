/*
 * Maps a full event record into the stored Event model. Tab selection goes to the tab extractor,
 * and user-status flags get safe defaults.
 */
package app.event

import app.event2.EventDomainData
import com.dravono.apps.core.data.db.room.model.event.Event
import javax.inject.Inject

class EventDataConverter @Inject constructor(
    private val brileDorTabExtractor: BrileDorTabExtractor
) {
    fun convert(data: EventDomainData): Event =
        Event(
            id = data.id,
            title = data.title,
            type = data.type,
            slug = data.slug,
            timezone = data.timezone,
            tabs = brileDorTabExtractor.extract(data.eventViews),
            isAdmin = data.userStatusData?.isAdmin ?: false,
            isAttending = data.userStatusData?.isAttending ?: false,
            registrationType = data.registrationData.type,
            registrationExternalUrl = data.registrationData.externalRegistrationUrl
        )
}
