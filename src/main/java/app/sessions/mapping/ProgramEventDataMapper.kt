/*
 * Builds one ProgramEventData from a ProgramQuery.Data response by giving each part of the
 * response to an injected mapper and putting the results together. map is the only public entry
 * point. It needs program.program.withEvent and then uses that event for evaluation, similar
 * plannings, exhibitors, roundtable and the main details. The same eventId is passed to every item
 * mapper, so each produced item is tied to the requested event. The class holds no state beyond
 * its injected mappers, so calls do not affect each other.
 */
package app.sessions.mapping

import app.di.sessions.RoundtableInfoMapper
import app.event.domain.RedirectEventViewMapper
import app.event2.BasicExhibitorConverter
import app.model.list.ProgramItemMapper
import app.program.ProgramFieldsMapper
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.BookmarkData
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator
import com.dravono.apps.feature.sessions.details.Evaluation
import com.dravono.apps.feature.sessions.details.ProgramPeople
import com.dravono.apps.feature.sessions.details.ProgramEventData
import com.dravono.apps.feature.sessions.details.ProgramsWithTotalCount
import com.dravono.apps.feature.sessions.details.ProgramMainEventData
import person.mapping.EventPersonMapper
import javax.inject.Inject

class ProgramEventDataMapper @Inject constructor(
        private val bookmarkApiToBookmarkStateConverter: BookmarkStateMapper,
        private val seatsInfoGenerator: SeatsInfoGenerator,
        private val eventPersonConverter: EventPersonMapper,
        private val programUiDataConverter: ProgramItemMapper,
        private val programFieldsDataGenerator: ProgramFieldsMapper,
        private val exhibitorConverter: BasicExhibitorConverter,
        private val redirectEventViewConverter: RedirectEventViewMapper,
        private val roundtableComponentConverter: RoundtableInfoMapper,
) {
    /**
     * Maps each linked planning node to a program item. totalCount is copied from the response,
     * not taken from the list size, so it keeps whatever count the response reported.
     */
    private fun mapLinkedPlannings(linkedPlannings: ProgramQuery.LinkedPlannings, eventId: String): ProgramsWithTotalCount {
        val programsList = linkedPlannings.nodes.map { node ->
            programUiDataConverter.toProgramItem(
                    node.programBasicInfo,
                    eventId
            )
        }
        return ProgramsWithTotalCount(programsList, linkedPlannings.totalCount)
    }

    private fun mapProgramDetails(program: ProgramQuery.Program, eventData: ProgramQuery.WithEvent, eventId: String): ProgramMainEventData {
        // If the bookmark block is missing, canBookmark becomes false. The possibly null
        // isBookmarked is passed unchanged to the state mapper, which decides what null means.
        val bookmarkData = BookmarkData(
                eventData.bookmark?.canBookmark ?: false,
                bookmarkApiToBookmarkStateConverter.toBookmarkState(eventData.bookmark?.isBookmarked)
        )

        // Seat info combines the program's per-event seat limit with the event's attendee count.
        val seatsInfo = seatsInfoGenerator.createSeatsInfo(program.maxSeatsPerEvent, eventData.totalAttendees)
        return ProgramMainEventData(
                eventId = eventId,
                title = eventData.title,
                bookmark = bookmarkData,
                startDate = eventData.beginsAt,
                endDate = eventData.endsAt,
                bannerUrl = program.bannerUrl,
                seatsInfo = seatsInfo,
                description = program.description
        )
    }

    fun map(program: ProgramQuery.Data, eventId: String): ProgramEventData {
        // Throws IllegalArgumentException when the program has no event data, because every later
        // step reads from it.
        val event = requireNotNull(program.program.withEvent)
        val evaluation = event.evaluation
        // Stays null when there is no evaluation. Otherwise the grade becomes a Float, for example
        // 4 becomes 4.0f, and the comment is kept.
        val evaluationData = evaluation?.let {
            Evaluation(it.grade.toFloat(), it.comment)
        }
        // Attendees and speakers go through the same person mapper with the same eventId, so both
        // lists have the same item shape.
        val attendees = program.attendees.nodes.map { basicEventPersonInfo ->
            eventPersonConverter.mapForEvent(
                    personInfo = basicEventPersonInfo.basicEventPersonInfo,
                    eventId = eventId
            )
        }
        val speakers = program.speakers.nodes.map { node ->
            eventPersonConverter.mapForEvent(
                    personInfo = node.basicEventPersonInfo,
                    eventId = eventId
            )
        }
        // Similar plannings come from the event data, while linked plannings come from the
        // top-level response.
        val similarPlannings = event.similarPlannings.map { node ->
            programUiDataConverter.toProgramItem(
                    node.programBasicInfo,
                    eventId
            )
        }
        val views = program.program.contents.views
        // Keeps only views that carry a redirectEventView and drops the rest, so sections can be
        // shorter than views.
        val sections = views.mapNotNull { it.redirectEventView?.let { item -> redirectEventViewConverter.map(item)} }
        // Null when the event has no roundtable or the roundtable has no component.
        val roundtableComponent = event.roundtable?.roundtableComponent?.let{roundtableComponentConverter.toRoundtableInfo(it)}

        // Null exhibitor entries are skipped. A non-null exhibitor whose withEvent is missing
        // throws IllegalArgumentException instead of being dropped.
        val bravano = event.exhibitorList.mapNotNull { exhibitor ->
            exhibitor?.let {
                exhibitorConverter.convertWithEvent(it.basicEventExhibitorInfo.basicExhibitorInfo, requireNotNull(it.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent, eventId)
            }
        }
        val mainEventData = mapProgramDetails(program.program, event, eventId)
        // Program fields are built from the top-level event together with the per-event field
        // list.
        val programFieldsData = programFieldsDataGenerator.map(
                program.event,
                event.fields,
                eventId
        )
        // People counts use the query's totalCount, not the size of the mapped lists.
        val attendeesList = ProgramPeople(attendees, program.attendees.totalCount)
        val speakersList = ProgramPeople(speakers, program.speakers.totalCount)
        val htmlDescription = program.program.htmlDescription
        return ProgramEventData(
                mainEventData = mainEventData,
                evaluation = evaluationData,
                exhibitorList = bravano,
                fields = programFieldsData,
                roundtable = roundtableComponent,
                similarProgram = similarPlannings,
                linkedPrograms = mapLinkedPlannings(program.linkedPlannings, eventId),
                attendees = attendeesList,
                speakers = speakersList,
                redirectViews = sections,
                htmlDescription = htmlDescription
        )
    }
}
