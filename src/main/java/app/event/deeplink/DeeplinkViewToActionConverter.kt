package app.event.deeplink

import androidx.annotation.ColorInt
import com.dravono.apps.feature.community.event.details.OpenScreenAction
import exhibitor.Destination
import javax.inject.Inject

/**
 * Builds an action from the deeplink alone, so labels are empty and the color comes from the
 * caller.
 */
class DeeplinkViewToActionConverter @Inject constructor() {

    fun convert(
        eventId: String,
        eventName: String,
        @ColorInt color: Int,
        viewScreenRedirection: Destination.ViewDestination,
    ): OpenScreenAction {
        // As an expression, this when must cover every ViewDestination subtype, so a new subtype
        // fails to compile until it is handled here.
        return when (viewScreenRedirection) {
            is Destination.ViewDestination.ProductsView -> {
                OpenScreenAction.OpenProducts(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    categoryId = viewScreenRedirection.categoryId,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.BravanoView -> {
                OpenScreenAction.OpenBravano(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    eventTitle = eventName,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.SessionsView -> {
                // The deeplink carries no display mode, so the planning screen always opens as not
                // live.
                OpenScreenAction.OpenPlanning(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    label = "",
                    color = color,
                    isLive = false,
                )
            }

            is Destination.ViewDestination.PeopleView -> {
                OpenScreenAction.OpenPeople(
                    viewId = viewScreenRedirection.viewId,
                    eventId = eventId,
                    eventTitle = eventName,
                    label = "",
                    color = color,
                )
            }

            is Destination.ViewDestination.ChatroomView -> {
                // The chat room action takes no eventId, unlike the other screens.
                OpenScreenAction.OpenChatRoom(
                    viewId = viewScreenRedirection.viewId,
                    eventTitle = eventName,
                    label = "",
                    color = color,
                )
            }
        }
    }
}
