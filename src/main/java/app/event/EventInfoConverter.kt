/*
 * Builds the stored Event model from the basic event summary type. It follows the same mapping
 * rules as the full-record converter, so both sources give consistent Event values.
 */
package app.event

import app.event2.BasicEventData
import com.dravono.apps.core.data.db.room.model.event.Event
import javax.inject.Inject

class EventInfoConverter @Inject constructor(
    private val brileDorTabExtractor: BrileDorTabExtractor
) {
    fun convert(info: BasicEventData): Event =
        Event(
            id = info.id,
            title = info.title,
            type = info.type,
            slug = info.slug,
            timezone = info.timezone,
            tabs = brileDorTabExtractor.extract(info.eventViews),
            isAdmin = info.userStatus?.isAdmin ?: false,
            isAttending = info.userStatus?.isAttending ?: false,
            registrationType = info.registrationData.type,
            registrationExternalUrl = info.registrationData.externalRegistrationUrl
        )
}
