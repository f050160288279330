/*
 * Builds the summary section of a session details screen from a program's domain data, the cached
 * event and the current session state. Guest mode, a missing cached event or a user who is not
 * attending all count as restricted. Restriction turns off bookmark changes and is also passed to
 * the button resolver.
 */
package app.di.factories

import app.di.sessions.ProgramDetailsMapper
import app.sessions.mapping.SessionButtonResolver
import com.dravono.apps.core.data.EventCache
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.sessions.details.PlaceInfo
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import com.dravono.apps.feature.sessions.details.SummarySection
import app.program.ProgramMapData
import javax.inject.Inject

class SessionDetailsMapper @Inject constructor(
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventCache,
    private val sessionButtonResolver: SessionButtonResolver,
    private val programDataConverter: ProgramDetailsMapper
) {

    /**
     * A null or blank place hides the line. A place with map data allows redirection, and any
     * other place is plain text, so "Hall A" with null map data gives Visible("Hall A").
     */
    private fun resolveLocation(
        place: String?,
        mapData: ProgramMapData?
    ): PlaceInfo {
        return when {
            place.isNullOrBlank() -> PlaceInfo.Hidden
            mapData != null -> PlaceInfo.VisibleWithRedirection(place)
            else -> PlaceInfo.Visible(place)
        }
    }

    fun toSessionDetails(program: ProgramDomainData): SummarySection {
        val event = program.eventSpecificData
        val main = event.mainEventData
        val eventModel = eventsMemoryCache.getCachedEvent(main.eventId)
        // A cache miss counts the same as not attending, so an event that has not been cached yet
        // is handled like guest mode.
        val isUserInGuestMode = sessionManager.isInGuestMode() || eventModel == null || !eventModel.isAttending
        // Buttons are resolved from the guest flag alone. The program query delivers no event
        // visibility, so only guest mode restricts.
        val isRestricted = isUserInGuestMode

        val buttons = sessionButtonResolver.resolve(
            forceAllowBookmarkChange = isUserInGuestMode,
            discussion = program.discussion,
            program = programDataConverter.toRelatedButtonData(program),
        )

        val stream = program.stream
        // Time text is hidden only for on-demand programs, and the start time is shown only when
        // the stream has a start of its own.
        return SummarySection(
            title = main.title,
            imageUrl = main.bannerUrl,
            sessionButtons = buttons,
            allowBookmarkChange = !isRestricted,
            seatsInfo = main.seatsInfo,
            startsAt = main.startDate,
            endsAt = main.endDate,
            type = program.generalData.type,
            place = resolveLocation(
                place = program.generalData.placeName,
                mapData = event.fields.mapData
            ),
            tags = program.generalData.tags,
            stream = stream,
            showTimeText = program.generalData.format != ProgramFormat.ON_DEMAND,
            displayStartsAt = stream?.startsAt != null,
        )
    }
}
