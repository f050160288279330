package app.community.ui

import eventpage.EventView

/**
 * Section variant carrying EventView entries; an empty list is still allowed.
 */
data class CommunityButtons(val communityViews: List<EventView>) : CommunitySection()
