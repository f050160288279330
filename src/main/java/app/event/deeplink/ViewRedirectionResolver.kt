/*
 * Decides which screen a view deeplink opens for an event. It first looks the destination up among
 * the views already loaded. A match is converted with the full view data, such as label, color and
 * display mode. Otherwise the destination alone is converted, using the app's current primary
 * color and empty labels.
 */
package app.event.deeplink

import app.di.core.AppColoringManager
import app.event.domain.EventViewDomainData
import com.dravono.apps.feature.community.event.details.CommunityActivityEvent
import exhibitor.Destination
import javax.inject.Inject

class ViewRedirectionResolver @Inject constructor(
    private val currentViewsDeeplinkMatcher: CurrentViewsDeeplinkMatcher,
    private val eventViewToActionConverter: EventViewToActionConverter,
    private val deeplinkViewToActionConverter: DeeplinkViewToActionConverter,
    private val coloringManager: AppColoringManager,
) {

    fun resolve(
        eventId: String,
        eventName: String,
        eventSlug: String,
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: Destination.ViewDestination,
    ): CommunityActivityEvent {
        val deeplinkOpenableView = currentViewsDeeplinkMatcher.findLoadedView(loadedViews, viewScreenRedirection)

        // A null from the matcher means the deeplink's view id is not among loadedViews; an empty
        // list, for example, always takes the fallback branch.
        return if (deeplinkOpenableView != null) {
            eventViewToActionConverter.convert(
                eventId = eventId,
                eventName = eventName,
                eventSlug = eventSlug,
                selectedView = deeplinkOpenableView
            )
        } else {
            deeplinkViewToActionConverter.convert(
                eventId = eventId,
                eventName = eventName,
                color = coloringManager.currentColoring.primaryColor,
                viewScreenRedirection = viewScreenRedirection,
            )
        }
    }
}
