/*
 * Turns a BravanoListQuery result into an ExhibitorListResponse, copying list settings and paging
 * fields unchanged and passing each exhibitor node through ExhibitorInfoConverter.
 */
package app.bravano

import com.dravono.apps.android.coreapi.BravanoListQuery
import app.event2.ExhibitorInfoConverter
import javax.inject.Inject

class ExhibitorListResponseMapper @Inject constructor(
    private val converter: ExhibitorInfoConverter
) {

    fun map(data: BravanoListQuery.Data, eventId: String?): ExhibitorListResponse {
        val viewMode = data.list.viewMode
        // A null filter list stays null rather than becoming empty.
        val eventFilters = data.list.filters?.map { it.eventFilter }

        val eventTitle = data.eventConfig?.title

        val listSort = data.list.exhibitorListSort

        // Nodes keep their order, a node without withEvent passes null to the converter, and the
        // same eventId goes with every node.
        val bravano = data.list.bravano.nodes.map {
            converter.convert(it.basicExhibitorInfo, it.withEvent?.basicExhibitorWithEvent, eventId)
        }
        val totalCount = data.list.bravano.totalCount
        val pageInfo = data.list.bravano.pageInfo.pageInfoBis
        return ExhibitorListResponse(
            viewMode,
            eventFilters,
            eventTitle,
            listSort,
            bravano,
            pageInfo,
            totalCount
        )
    }
}
