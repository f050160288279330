/*
 * Turns bookmarked-exhibitor query results for a community or for an event into paginated
 * ExhibitorListItem lists. Each method takes the node list and converts every node through
 * ExhibitorInfoConverter. It then passes the results and page info to PaginationMapper. Only the
 * community path supplies a total count.
 */
package app.bravano

import app.event2.ExhibitorInfoConverter
import app.presentation.mapping.PaginatedData
import app.presentation.mapping.PaginationMapper
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import javax.inject.Inject

class ExhibitorListMapper @Inject constructor(
    private val converter: ExhibitorInfoConverter,
    private val paginationConverter: PaginationMapper
) {

    fun fromCommunityQuery(data: BookmarkedBravanoForCommunityQuery.Data): PaginatedData<ExhibitorListItem> {
        // Only the first community is read; first() throws on an empty list and requireNotNull
        // throws when it has no bravano.
        val exhibitorWrapper = requireNotNull(data.communities.nodes.first().bravano)
        val bravano = exhibitorWrapper.nodes.map {
            // Community nodes have no event part, so both event arguments are null.
            converter.convert(it.basicExhibitorInfo, null, null)
        }
        return paginationConverter.toPagedResultWithCount(
            results = bravano,
            pageInfo = exhibitorWrapper.pageInfo.pageInfoBis,
            totalCount = exhibitorWrapper.totalCount
        )
    }

    fun fromEventQuery(data: BookmarkedBravanoForEventQuery.Data, eventId: String?): PaginatedData<ExhibitorListItem> {
        val bravano = requireNotNull(data.bravano)
        // Null nodes are dropped, and a null node list gives an empty result instead of failing;
        // only a null bravano throws.
        val exhibitorList = bravano.nodes?.filterNotNull()?.map<BookmarkedBravanoForEventQuery.Node, ExhibitorListItem>() { exhibitor ->
            converter.convert(
                exhibitor.basicEventExhibitorInfo.basicExhibitorInfo,
                exhibitor.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
                eventId
            )
        } ?: listOf()
        // The page info read uses safe calls, so it may be null here.
        return paginationConverter.toPagedResult(
            results = exhibitorList,
            pageInfo = bravano.pageInfo?.pageInfo
        )
    }
}
