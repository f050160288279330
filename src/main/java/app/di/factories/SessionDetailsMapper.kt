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

internal class SessionDetailsMapper @Inject constructor(
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventCache,
    private val sessionButtonResolver: SessionButtonResolver,
    private val programDataConverter: ProgramDetailsMapper
) {

    private fun resolveLocation(
        place: String?,
        mapData: ProgramMapData?
    ): PlaceInfo {
        // The order of these checks matters: a blank place gives None even when map data exists,
        // and the map variant needs a non-blank place.
        return when {
            place.isNullOrBlank() -> PlaceInfo.None
            mapData != null -> PlaceInfo.WithMap(place)
            else -> PlaceInfo.TextOnly(place)
        }
    }

    fun toSessionDetails(program: ProgramDomainData): SummarySection {
        val event = program.eventSpecificData
        val main = event.mainEventData
        val eventModel = eventsMemoryCache.getCachedEvent(main.id)
        // A missing cache entry counts as guest mode, just like a guest session or a user who is
        // not attending.
        val isUserInGuestMode = sessionManager.isInGuestMode() || eventModel == null || !eventModel.isAttending()
        // A private event is also restricted, but buttons are resolved from the guest flag alone.
        val isRestricted = isUserInGuestMode || main.visibility.isPrivate

        val buttons = sessionButtonResolver.resolve(
            isUserInGuestMode = isUserInGuestMode,
            hasDiscussionUrl = program.discussion,
            relatedButtonData = programDataConverter.toRelatedButtonData(program),
        )

        val stream = program.stream
        return SummarySection(
            title = main.title,
            bannerUrl = main.imageUrl,
            buttons = buttons,
            isRestricted = isRestricted,
            capacity = main.seatsInfo,
            startsAt = main.startsAt,
            endsAt = main.endsAt,
            type = program.generalData.type,
            place = resolveLocation(
                place = program.generalData.place,
                mapData = event.fields.mapData
            ),
            tags = program.generalData.tags,
            stream = stream,
            shouldDisplayStartDate = program.generalData.format != ProgramFormat.ON_DEMAND,
            isLive = stream?.startsAt != null,
        )
    }
}
