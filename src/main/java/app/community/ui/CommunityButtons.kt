package app.community.ui

import eventpage.EventView2

/**
 * Section variant carrying EventView2 entries; an empty list is still allowed.
 */
data class CommunityButtons(val communityViews: List<EventView2>) : CommunitySection()
