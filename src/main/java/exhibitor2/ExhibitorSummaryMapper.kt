/*
 * Converts an ExhibitorListItem summary into an Exhibitor. The when picks scope and booth by
 * subtype. WithEvent yields an event scope with that event's bookmark and booth. Shared yields a
 * community scope with the community-level bookmark and no booth. Every other field comes from the
 * basic part in both cases.
 */
package exhibitor2

import app.event2.BookmarkScope
import app.bravano.ExhibitorListItem
import javax.inject.Inject

class ExhibitorSummaryMapper @Inject constructor() {
    
    fun toExhibitor(exhibitorSummary: ExhibitorListItem): Exhibitor {
        // As a when expression with no else branch it must cover every subtype, so adding an
        // ExhibitorListItem subtype needs a branch here before this compiles.
        val eventSpecificData = when (exhibitorSummary) {
            is ExhibitorListItem.WithEvent -> {
                EventSpecificData(
                    context = BookmarkScope.Event(
                        eventId = exhibitorSummary.withEvent.eventId,
                        bookmark = exhibitorSummary.withEvent.bookmark
                    ),
                    booth = exhibitorSummary.withEvent.booth
                )
            }
            is ExhibitorListItem.Shared -> {
                EventSpecificData(
                    context = BookmarkScope.Community(
                        bookmark =  exhibitorSummary.basic.bookmarkStateOnCommunityLevel,
                        communityId =  exhibitorSummary.basic.communityId
                    ),
                    booth = null // This case has no booth since there's no event context
                )
            }
        }
        
        return Exhibitor(
            id = exhibitorSummary.basic.id,
            name = exhibitorSummary.basic.name,
            description = exhibitorSummary.basic.description,
            booth = eventSpecificData.booth,
            group = exhibitorSummary.basic.group,
            image = exhibitorSummary.basic.logoUrl,
            groupBy = exhibitorSummary.basic.groupBy,
            context = eventSpecificData.context
        )
    }
    
    /**
     * Data class to group event-specific data
     */
    private data class EventSpecificData(
        val context: BookmarkScope,
        val booth: String?
    )
}
