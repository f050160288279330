/*
 * Holds everything built from one community query: identity, texts, theme colors, four event
 * groups with counts, an optional profile and converted view entries.
 */
package app.community

import app.community.converters.CommunityViewDomainData
import com.dravono.apps.android.coreapi.fragment.EventPerson

data class CommunityData(
    val id: String,
    val name: String,
    val theme: Theme,
    val description: String?,
    val title: String?,
    val bannerUrl: String?,
    val futureEvents: EventsData,
    val ongoingEvents: EventsData,
    val pastEvents: EventsData,
    val suggestedEvents: EventsData,
    val profile: EventPerson?,
    val communityViews: List<CommunityViewDomainData>
)
