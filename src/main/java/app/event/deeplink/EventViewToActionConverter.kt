/*
 * Turns an event view loaded for the event into the CommunityActivityEvent that opens it. convert
 * first derives a shared label and color from the view's base data, then dispatches on the
 * concrete view type. Map and badge views go through private helpers. Feed views get a web link
 * built by FeedLinkGenerator, and redirect views open their own URL. A badge view opens either a
 * file URL or an in-app badge screen, depending on its details.
 */
package app.event.deeplink

import androidx.annotation.ColorInt
import app.event.domain.BadgeDetails
import app.event.domain.BadgeEventViewDomainData
import app.event.domain.ChatroomEventViewDomainData
import app.event.domain.EventViewDomainData
import app.event.domain.BravanoEventViewDomainData
import app.event.domain.FeedEventViewDomainData
import app.event.domain.MapEventViewDomainData
import app.event.domain.MyVisitEventViewDomainData
import app.event.domain.PeopleListEventViewDomainData
import app.event.domain.ProductEventViewDomainData
import app.event.domain.ProgramEventViewDomainData
import app.event.domain.RedirectEventViewDomainData
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.feature.community.badge.BadgeMapper
import com.dravono.apps.feature.community.event.details.CommunityActivityEvent
import program.ProgramService
import javax.inject.Inject

/**
 * The program service is used here only to turn a view's hex color into a color int.
 */
class EventViewToActionConverter @Inject constructor(
    private val feedLinkGenerator: FeedLinkGenerator,
    private val badgeViewDataConverter: BadgeMapper,
    private val viewColorResolver: ProgramService
) {

    fun convert(
        eventId: String,
        eventName: String,
        eventSlug: String,
        selectedView: EventViewDomainData,
    ): CommunityActivityEvent {
        // A view with no name gets an empty label rather than null.
        val label = selectedView.baseData.name ?: ""
        // The color is resolved once, up front, even for branches that never use it, such as the
        // feed, redirect and badge branches.
        val color = viewColorResolver.resolveColor(selectedView.baseData.hexColor)

        // The when has no else branch, so it covers every EventViewDomainData subtype and must
        // gain a branch whenever a subtype is added.
        return when (selectedView) {
            is BadgeEventViewDomainData -> convertEventView(eventName, selectedView, eventId)
            is MapEventViewDomainData -> convertPlainView(label, eventId, color, selectedView)
            is ChatroomEventViewDomainData -> CommunityActivityEvent.OpenChatRoomScreen(
                viewId = selectedView.baseData.id,
                eventName = eventName,
                title = label,
                color = color
            )
            is BravanoEventViewDomainData -> CommunityActivityEvent.OpenBravanoScreen(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                eventName = eventName,
                label = label,
                color = color
            )
            is FeedEventViewDomainData -> CommunityActivityEvent.OpenUrl(
                url = feedLinkGenerator.buildFeedLink(eventSlug, selectedView.baseData.id),
                title = label,
                displayToolbar = true,
                eventId = eventId
            )
            is MyVisitEventViewDomainData -> CommunityActivityEvent.OpenMyVisitScreen(
                brileDorConfig = BrileDorConfig(selectedView.tabs),
                eventId = eventId,
                eventName = eventName,
                color = color
            )
            is PeopleListEventViewDomainData -> CommunityActivityEvent.OpenPeopleScreen(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                eventName = eventName,
                label = label,
                color = color
            )
            is ProductEventViewDomainData -> CommunityActivityEvent.OpenProductsScreen(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                categoryId = selectedView.categoryId,
                label = label,
                color = color
            )
            is ProgramEventViewDomainData -> CommunityActivityEvent.OpenPlanningScreen(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                label = label,
                color = color,
                isLiveMode = selectedView.displayMode == Core_EventPlanningListViewDisplayMode.LIVE
            )
            is RedirectEventViewDomainData -> CommunityActivityEvent.OpenUrl(
                url = selectedView.redirectUrl,
                title = label,
                displayToolbar = selectedView.redirectUrlOpenAs == Core_RedirectUrlOpenAsEnum.NEW_TAB,
                eventId = eventId
            )
        }
    }

    /**
     * Map views open with their map API key and venue id, and the label serves as the screen name.
     */
    private fun convertPlainView(
        label: String,
        eventId: String,
        @ColorInt color: Int,
        selectedView: MapEventViewDomainData
    ): CommunityActivityEvent.OpenMapScreen {
        return CommunityActivityEvent.OpenMapScreen(
            mapApiKey = selectedView.mapApiKey,
            mapVenueId = selectedView.mapVenueId,
            name = label,
            eventId = eventId,
            color = color
        )
    }

    /**
     * Badge views never use the color. A file badge opens its URL with a toolbar, while a code
     * badge is shown in-app after BadgeMapper converts its badges to view data.
     */
    private fun convertEventView(
        eventName: String,
        selectedView: BadgeEventViewDomainData,
        eventId: String
    ): CommunityActivityEvent {
        // Unlike convert, the file branch passes the raw view name as the title, so the title can
        // be null here instead of an empty string.
        return when (val badgeDetails = selectedView.badgeDetails) {
            is BadgeDetails.File -> CommunityActivityEvent.OpenUrl(
                url = badgeDetails.url,
                title = selectedView.baseData.name,
                displayToolbar = true,
                eventId = eventId
            )
            is BadgeDetails.Code ->
                CommunityActivityEvent.ShowBadge(eventName, badgeViewDataConverter.toViewData(badgeDetails.badges))
        }
    }
}
