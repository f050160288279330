package com.dravono.apps.feature.bravano.details.sections

import app.bravano.ExhibitorDetail
import app.home.sections.Location
import app.home.sections.MeetingSectionWrapper
import com.dravono.apps.core.data.model.BookmarkState
import app.home.sections.InfoSection
import javax.inject.Inject

class InfoSectionGenerator @Inject constructor(
    private val videoGenerator: BannerVideoMapper,
    private val locationsStateGenerator: LocationsStateGenerator,
    private val chatAvailabilityGenerator: ChatAvailabilityGenerator,

    ) {
    /**
     * userIsAttending may be null; the attend action's visibility is decided from it together with
     * the exhibitor.
     */
    fun createInfoSection(
        exhibitor: ExhibitorDetail,
        openMeetingsSection: MeetingSectionWrapper?,
        userIsAttending: Boolean?,
    ): InfoSection {
        val basicInfo = exhibitor.basicInfo

        // A shared detail has no event data, so its bookmark state comes from basicInfo, and an
        // empty location list always resolves to NoLocation.
        val contextData: ContextData = when (exhibitor) {
            is ExhibitorDetail.WithEventDetail -> {
                ContextData(
                    bookmarked = exhibitor.eventExhibitor.bookmarkState,
                    location = locationsStateGenerator.resolveLocationsState(
                        locations = exhibitor.eventExhibitor.locations,
                        mapData = exhibitor.eventExhibitor.mapData
                    )
                )
            }

            is ExhibitorDetail.SharedDetail -> {
                ContextData(
                    bookmarked = exhibitor.basicInfo.bookmarkState,
                    location = locationsStateGenerator.resolveLocationsState(
                        locations = emptyList(),
                        mapData = null
                    )
                )
            }
        }
        // One banner supplies both the still image URL and the playable video; a null banner
        // leaves both null.
        val videoBanner = exhibitor.subsidiaryData.banner
        val videoToPlay = videoGenerator.resolveBannerVideo(videoBanner)

        // hasOpenMeetings is true only when the free-slot section holds at least one meeting item;
        // a null section counts as none.
        return InfoSection(
            exhibitorId = basicInfo.id,
            name = basicInfo.name,
            logoUrl = basicInfo.logoUrl,
            mainProductIndication = basicInfo.group,
            location = contextData.location,
            bookmarkState = contextData.bookmarked,
            bannerImageUrl = videoBanner?.imageUrl,
            shouldHideAttend = chatAvailabilityGenerator.shouldHideAttendingAction(
                exhibitor,
                userIsAttending,
            ),
            videoToPlay = videoToPlay,
            hasOpenMeetings = openMeetingsSection?.meeting?.items.orEmpty().isNotEmpty()
        )
    }
    private data class ContextData(
        val bookmarked: BookmarkState,
        val location: Location,
    )
}
