/*
 * Chooses the list item kind for an exhibitor. With no event fragment it returns a community-only
 * Shared item. Otherwise it returns a WithEvent item that pairs the community data with the event
 * status, both built by BasicExhibitorConverter.
 */
package app.event2

import app.bravano.ExhibitorListItem
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import javax.inject.Inject

class ExhibitorInfoConverter @Inject constructor(
    private val basicExhibitorDataConverter: BasicExhibitorConverter,
) {
    fun convert(
        basicExhibitorInfo: BasicExhibitorInfo,
        exhibitorWithEvent: BasicExhibitorWithEvent?,
        eventId: String?,
    ): ExhibitorListItem {
        if (exhibitorWithEvent == null) {
            return ExhibitorListItem.Shared(
                basicExhibitorDataConverter.convertCommunity(basicExhibitorInfo)
            )
        }

        // A present event fragment requires a non-null eventId; a null eventId makes
        // requireNotNull throw IllegalArgumentException.
        return ExhibitorListItem.WithEvent(
            basicExhibitorDataConverter.convertCommunity(basicExhibitorInfo),
            basicExhibitorDataConverter.convertEventStatus(
                exhibitorWithEvent,
                requireNotNull(eventId),
            ),
        )
    }
}
