/*
 * Section listing events of one group type, with a flag for whether more exist.
 */
package app.community.ui

import com.dravono.apps.feature.community.model.EventGroupType

data class EventGroup(
    val type: EventGroupType,
    val hasMore: Boolean,
    val events: List<EventItem>,
) : CommunitySection()
