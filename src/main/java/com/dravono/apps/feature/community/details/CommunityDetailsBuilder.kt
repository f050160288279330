/*
 * Builds the community details screen as an ordered list of sections from one CommunityData: a
 * summary, a content-button section, four event groups, an empty-events section and a join
 * section, each made by its own generator. Null sections stay in the returned list. While
 * building, it also asks EventRepository to prefetch one event: the first ongoing event or, if
 * there is none, the first upcoming one.
 */
package com.dravono.apps.feature.community.details

import app.community.CommunityData
import app.community.ui.CommunitySection
import com.dravono.apps.android.coreapi.fragment.EventPerson
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.feature.community.event.details.PersonMaskFactory
import com.dravono.apps.feature.people.mask.Mask
import javax.inject.Inject

class CommunityDetailsBuilder @Inject constructor(
    private val eventsRepository: EventRepository,
    private val communitySummaryGenerator: CommunitySummaryGenerator,
    private val joinEventGenerator: JoinEventSectionGenerator,
    private val communityEventsGenerator: CommunityEventsGenerator,
    private val maskedProfileConverter: PersonMaskFactory,
    private val communityContentSectionGenerator: CommunityContentSectionGenerator
) {

    fun buildSections(data: CommunityData): List<CommunitySection?> {
        val summary = communitySummaryGenerator.createSummary(data)
        val communityContentSection = communityContentSectionGenerator.createContentSection(data.communityViews)
        val upcomingSection = communityEventsGenerator.createUpcomingSection(data.futureEvents)
        val ongoingSection = communityEventsGenerator.createOngoingSection(data.ongoingEvents)
        val pastSection = communityEventsGenerator.createPastSection(data.pastEvents)
        val suggestedSection = communityEventsGenerator.createSuggestedSection(data.suggestedEvents)
        val allEventSections = listOf(ongoingSection, upcomingSection, suggestedSection, pastSection)
        // Only non-null groups are passed, so the join generator gets an empty list when the
        // community has no events of any kind.
        val emptyEventsSection = joinEventGenerator.emptyEventsSection(allEventSections.filterNotNull())
        val joinEventSection = joinEventGenerator.joinEventSection()

        (ongoingSection?.events?.firstOrNull()?.id ?: upcomingSection?.events?.firstOrNull()?.id)
            ?.let { eventsRepository.prefetchEvent(it) }

        // Display order differs from build order: ongoing events come before the content buttons,
        // and those come before upcoming, suggested and past.
        return listOf(
            summary,
            emptyEventsSection,
            ongoingSection,
            communityContentSection,
            upcomingSection,
            suggestedSection,
            pastSection,
            joinEventSection
        )
    }

    fun maskProfile(profile: EventPerson?): Mask {
        return maskedProfileConverter.createMask(profile)
    }
}
