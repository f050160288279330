/*
 * Assembles the ordered list of person cards for a community person or an event person.
 * generateItems picks a builder by the data's type. Each builder gets the shared sections from
 * CommonSectionsGenerator, passing the shouldShowRating result as the editable flag, and adds its
 * own header. Event persons also get request, program and past meeting cards. Builders return
 * nullable cards so that absent sections can be listed in place; generateItems drops the nulls and
 * sorts the rest with TitleComparator.
 */
package com.dravono.apps.feature.people.person.generators

import androidx.annotation.StringRes
import app.data.factories.CommunityPersonDomainData
import app.data.factories.EventPersonBase
import app.data.factories.EventPersonDomainData
import app.meetings.MeetingData
import app.model.list.ProgramCard
import app.model.list.ProgramItemMapper
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.feature.people.PeopleStringRes
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonCard
import com.dravono.apps.feature.people.person.ProgramCardWrapper
import com.dravono.apps.feature.people.person.converters.ContactRequestConverter
import com.dravono.apps.feature.people.person.converters.MeetingConverter
import javax.inject.Inject

class PersonItemsGenerator @Inject constructor(
    private val generalSectionGenerator: PersonHeaderGenerator,
    private val connectionRequestSectionGenerator: ContactRequestConverter,
    private val commonSectionsGenerator: CommonSectionsGenerator,
    private val programApiToUiDataConverter: ProgramItemMapper,
    private val meetingToPastMeetingConverter: MeetingConverter
) {

    // region PAST MEETINGS
    private suspend fun mapPastMeetings(
        pastMeetingsToShow: List<MeetingData>?
    ): PastMeetingsSection? {
        // A null input and a list that maps to nothing both give no section, so the card is later
        // removed by filterNotNull.
        return pastMeetingsToShow
            ?.map { meetingToPastMeetingConverter.convert(it) }
            ?.nullIfEmptyCollection()
            ?.let { PastMeetingsSection(it) }
    }

    /**
     * Wraps the program list into a program card section for display, or returns null when
     * there are no programs.
     */
    private fun buildProgramsSection(
        programs: List<ProgramBasicInfo>,
        eventId: String,
        @StringRes header: Int
    ): ProgramCardWrapper? = programs.map { program ->
        programApiToUiDataConverter.toProgramItem(program, eventId)
    }.nullIfEmptyCollection()?.let {
        // The count passed is the number of mapped items, so three programs give a card that
        // reports 3.
        ProgramCardWrapper(
            ProgramCard(header, null, it, it.size, false)
        )
    }
    // endregion

    // region COMMUNITY PERSON
    private fun buildProfileItems(
        data: CommunityPersonDomainData
    ): List<PersonCard?> {
        // shouldShowRating always returns false for a community person, so the common sections are
        // built read-only here.
        val isSelf = shouldShowRating(data)
        val common = commonSectionsGenerator.generate(data, isSelf)
        return listOf(
            generalSectionGenerator.createPersonHeader(data.profile, userDetails = null),
            common.detailsCardSection,
            common.companyCardSection,
            common.bravanoCardSection,
            common.contactInfoCardSection
        ) +
            common.customFieldsSections +
            listOf(common.aboutMeSection)
    }
    // endregion

    // region EVENT PERSON
    private suspend fun buildRequestItems(
        data: EventPersonDomainData
    ): List<PersonCard?> {
        // This is true only when userInfo and its userDetails are both present and report isSelf;
        // a missing userInfo gives false.
        val isSelf = shouldShowRating(data)
        val commons = commonSectionsGenerator.generate(data, isSelf)
        val generalSection = generalSectionGenerator.createPersonHeader(
            data.profile,
            data.userInfo?.userDetails
        )
        // Null pending requests give no request cards; otherwise each request becomes its own
        // card, listed after the header.
        val pendingRequests = data.userInfo?.pendingRequests.orEmpty()
        val requestSections = pendingRequests.map { connectionRequestSectionGenerator.convert(it) }
        val eventId = data.event.id
        // This is null when the person speaks at no program, and that null is what lets the
        // attendee section below be built.
        val speakerSection = buildProgramsSection(
            data.speakerOnPlannings, eventId, header = PeopleStringRes.speakerPrograms
        )
        // The attendee programs are only shown when there is no speaker section
        val attendeeSection = if (speakerSection == null) {
            buildProgramsSection(
                data.attendeeOnPlannings,
                eventId,
                header = PeopleStringRes.attendeePrograms
            )
        } else {
            null
        }
        // On the user's own profile the meetings are passed as null, so no past meetings section
        // is produced.
        val meetings = mapPastMeetings(
            data.pastMeetings.takeUnless { isSelf }
        )
        // This order only settles ties: sortedWith is stable, so cards with the same order value
        // keep this sequence after sorting.
        return listOf(generalSection) +
            requestSections +
            listOf(
                commons.detailsCardSection,
                commons.companyCardSection,
                commons.bravanoCardSection,
                commons.contactInfoCardSection,
                attendeeSection,
                speakerSection,
                meetings
            ) +
            commons.customFieldsSections +
            listOf(commons.aboutMeSection)
    }
    // endregion

    private fun shouldShowRating(data: EventPersonBase) = when (data) {
        is CommunityPersonDomainData -> false
        is EventPersonDomainData -> {
            val userInfo = data.userInfo
            userInfo?.userDetails?.isSelf ?: false
        }
    }

    /**
     * Nulls are removed before sorting, and TitleComparator then sorts the remaining cards by
     * ascending order value.
     */
    suspend fun generateItems(data: EventPersonBase): List<PersonCard> = when (data) {
        is CommunityPersonDomainData -> buildProfileItems(data)
        is EventPersonDomainData -> buildRequestItems(data)
    }.filterNotNull().sortedWith(TitleComparator())
}
