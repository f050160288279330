/*
 * Converts a community query result into a CommunityData using the first node of the response.
 * Nested fields are copied one by one. Optional parts that are absent become empty lists, zero
 * counts or null colors. Each view fragment passes through the injected converter, which can
 * reject entries. The mapper keeps no state between calls.
 */
package app.community

import app.community.converters.CommunityViewDataConverter
import com.dravono.apps.android.coreapi.CommunityQuery
import javax.inject.Inject

class CommunityDataMapper @Inject constructor(
    private val communityViewDataConverter: CommunityViewDataConverter
) {
     fun convert(communityData: CommunityQuery.Community): CommunityData {
        // nodes must hold at least one entry, because first() throws NoSuchElementException on an
        // empty list; any later nodes are ignored.
        val communityNode = communityData.nodes.first().community
        // Takes the first theme flagged isDefault == true and skips null entries; with no such
        // theme, all three Theme colors become null.
        val theme = communityNode.themes?.firstOrNull { it?.isDefault == true }?.theme
        return CommunityData(
            id = communityNode.id,
            name = communityNode.name,
            theme = Theme(
                primaryColor = theme?.primaryColor,
                textColor = theme?.textColor,
                buttonsColor = theme?.buttonsColor
            ),
            description = communityNode.description,
            title = communityNode.title,
            bannerUrl = communityNode.bannerImageUrl,
            futureEvents = EventsData(
                communityNode.upcoming.nodes.map { it.eventBasicInfo },
                communityNode.upcoming.totalCount
            ),
            ongoingEvents = EventsData(
                communityNode.ongoing.nodes.map { it.eventBasicInfo },
                communityNode.ongoing.totalCount
            ),
            pastEvents = EventsData(
                communityNode.past.nodes.map { it.eventBasicInfo },
                communityNode.past.totalCount
            ),
            suggestedEvents = EventsData(
                communityNode.suggestedEvents?.nodes?.map { it.eventBasicInfo } ?: emptyList(),
                communityNode.suggestedEvents?.totalCount ?: 0
            ),
            profile = communityNode.profile?.eventPerson,
            communityViews = communityNode.contents?.views?.map {
                // Null contents or views gives an empty list, and views the converter maps to null
                // are dropped by mapNotNull.
                it.communityViewFragment
            }?.mapNotNull { communityViewDataConverter.convert(it) } ?: emptyList()
        )
    }
}
