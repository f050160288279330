/*
 * Builds a screen-opening event straight from a deeplink destination, for when no loaded view
 * matched it. Each destination subtype maps to one CommunityActivityEvent that carries the
 * destination's viewId together with the caller's event id, name and color. Nothing else about the
 * view is known here, so labels and titles are empty strings.
 */
package app.event.deeplink

import androidx.annotation.ColorInt
import com.dravono.apps.feature.community.event.details.CommunityActivityEvent
import exhibitor.Destination
import javax.inject.Inject

class DeeplinkViewToActionConverter @Inject constructor() {

    fun convert(
        eventId: String,
        eventName: String,
        @ColorInt color: Int,
        viewScreenRedirection: Destination.ViewDestination,
    ): CommunityActivityEvent {
        // The when has no else branch, so it must cover every ViewDestination subtype; adding a
        // subtype needs a new branch here.
        return when (viewScreenRedirection) {
            is Destination.ViewDestination.ProductsView -> {
                CommunityActivityEvent.OpenProductsScreen(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    categoryId = viewScreenRedirection.categoryId,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.BravanoView -> {
                CommunityActivityEvent.OpenBravanoScreen(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    eventName = eventName,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.SessionsView -> {
                // Sessions deeplinks always open in non-live mode because no display mode is known
                // here, unlike the loaded-view path in EventViewToActionConverter.
                CommunityActivityEvent.OpenPlanningScreen(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    label = "",
                    color = color,
                    isLiveMode = false,
                )
            }

            is Destination.ViewDestination.PeopleView -> {
                CommunityActivityEvent.OpenPeopleScreen(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    eventName = eventName,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.ChatroomView -> {
                // The chat room event takes no eventId, only the view id and the event name.
                CommunityActivityEvent.OpenChatRoomScreen(
                    viewId = viewScreenRedirection.viewId,
                    eventName = eventName,
                    title = "",
                    color = color,
                )
            }
        }
    }
}
