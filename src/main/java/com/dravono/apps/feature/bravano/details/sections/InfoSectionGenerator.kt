/*
 * Builds the header InfoSection for an exhibitor from its basic info, its banner and the caller's
 * context. The private ContextData holds the bookmark state and location, which are chosen by
 * exhibitor kind. BannerVideoMapper resolves the banner video. Chat availability and the
 * book-meeting button come from the caller's attendance and meeting arguments.
 */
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
    private val chatAvailabilityGenerator: AttendingActionVisibilityResolver,

    ) {
    fun createInfoSection(
        exhibitor: ExhibitorDetail,
        openMeetingsSection: MeetingSectionWrapper?,
        userIsAttending: Boolean?,
    ): InfoSection {
        val basicInfo = exhibitor.basicInfo

        // Event exhibitors use their event bookmark and event locations. Shared exhibitors use the
        // community-level bookmark, and because they pass an empty list, their location always
        // falls to NoLocation.
        val contextData: ContextData = when (exhibitor) {
            is ExhibitorDetail.ExhibitorWithEventDetail -> {
                ContextData(
                    bookmarked = exhibitor.eventExhibitor.bookmarked,
                    location = locationsStateGenerator.resolveLocationsState(
                        locations = exhibitor.eventExhibitor.locations,
                        mapData = exhibitor.eventExhibitor.mapData
                    )
                )
            }

            is ExhibitorDetail.ExhibitorSharedDetail -> {
                ContextData(
                    bookmarked = exhibitor.basicInfo.bookmarkStateOnCommunityLevel,
                    location = locationsStateGenerator.resolveLocationsState(
                        locations = emptyList(),
                        mapData = null
                    )
                )
            }
        }
        // The same banner supplies both the image URL and the video, so a null banner leaves both
        // null.
        val videoBanner = exhibitor.subsidiaryData.banner
        val videoToPlay = videoGenerator.resolveBannerVideo(videoBanner)

        return InfoSection(
            exhibitorId = basicInfo.id,
            name = basicInfo.name,
            logo = basicInfo.logoUrl,
            category = basicInfo.group,
            location = contextData.location,
            bookmark = contextData.bookmarked,
            bannerImageUrl = videoBanner?.imageUrl,
            isChatAvailable = !chatAvailabilityGenerator.shouldHideAttendingAction(
                exhibitor,
                userIsAttending,
            ),
            videoStream = videoToPlay,
            bookMeetingButtonVisible = openMeetingsSection?.meeting?.items.orEmpty().isNotEmpty()
        )
    }
    private data class ContextData(
        val bookmarked: BookmarkState,
        val location: Location,
    )
}
