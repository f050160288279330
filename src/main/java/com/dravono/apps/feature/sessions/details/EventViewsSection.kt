/*
 * Groups a list of EventView items into one SessionSection entry.
 */
package com.dravono.apps.feature.sessions.details

import eventpage.EventView

data class EventViewsSection(val wrapped: List<EventView>) : SessionSection()
