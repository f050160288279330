/*
 * Matches a deeplink's view destination by id against the views already loaded for the event.
 */
package app.event.deeplink

import app.event.domain.EventViewDomainData
import app.event.domain.ProductEventViewDomainData
import exhibitor.Destination
import javax.inject.Inject

class CurrentViewsDeeplinkMatcher @Inject constructor() {

    fun findLoadedView(
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: Destination.ViewDestination,
    ): EventViewDomainData? {
        val matchingView = loadedViews.find { it.baseData.id == viewScreenRedirection.viewId }
        // A product deeplink carries its own category, so a matched product view is copied with
        // that categoryId; any other match is returned unchanged, and no match yields null.
        return if (matchingView is ProductEventViewDomainData &&
            viewScreenRedirection is Destination.ViewDestination.ProductsView
        ) {
            matchingView.copy(categoryId = viewScreenRedirection.categoryId)
        } else {
            matchingView
        }
    }
}
