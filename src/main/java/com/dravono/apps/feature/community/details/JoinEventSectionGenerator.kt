/*
 * Builds the placeholder sections shown when the community screen has no real content: a loading
 * section, followed by the join-event section unless the config hides it.
 */
package com.dravono.apps.feature.community.details

import config.AppConfig
import app.community.ui.CommunitySection
import app.community.ui.EventGroup
import app.community.ui.SectionError
import app.community.ui.SectionLoading
import javax.inject.Inject

class JoinEventSectionGenerator @Inject constructor(private val config: AppConfig) {

    /**
     * listOfNotNull drops the join-event entry when it is hidden, so the result holds one or two
     * sections.
     */
    fun buildSections(): List<CommunitySection> =
        listOfNotNull(SectionLoading, joinEventSection())

    fun emptyEventsSection(events: List<EventGroup>): SectionLoading? =
        if (events.isEmpty()) SectionLoading else null

    @Suppress("FunctionOnlyReturningConstant")
    fun joinEventSection(): SectionError? =
        if (config.isJoinEventHidden()) null else SectionError

}
