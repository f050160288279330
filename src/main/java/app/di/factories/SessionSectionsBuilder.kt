package app.di.factories

import com.dravono.apps.feature.sessions.details.CustomFieldsSectionWrapper
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import com.dravono.apps.feature.sessions.details.SessionSection
import customfield.FieldSectionMapper
import javax.inject.Inject

/**
 * The order of sections in the result is their display order: video, summary, rating, redirects,
 * info, then zero or more custom field sections, then bravano, speakers, linked programs,
 * documents, attendees and similar sessions. Each generator returns null to omit its section, and
 * filterNotNull drops these at the end, so the list stays nullable while it is being built. The
 * same field definitions feed both the info section, which takes only fields without a section,
 * and the custom field sections, which are added one per returned section.
 */
class SessionSectionsBuilder @Inject constructor(
    private val videoSectionGenerator: VideoStreamMapper,
    private val summarySectionGenerator: SessionDetailsMapper,
    private val ratingSectionGenerator: RatingSectionGenerator,
    private val eventViewsSectionGenerator: RedirectSectionGenerator,
    private val infoSectionGenerator: InfoSectionGenerator,
    private val bravanoSectionsGenerator: BravanoSectionGenerator,
    private val linkedProgramSectionGenerator: LinkedProgramSectionGenerator,
    private val speakerSectionGenerator: SpeakerSectionMapper,
    private val documentsSectionGenerator: DocumentsSectionGenerator,
    private val attendeesSectionGenerator: AttendeesSectionGenerator,
    private val similarSessionsSectionGenerator: SimilarSessionsSectionGenerator,
    private val customFieldsSectionGenerator: FieldSectionMapper
) {

    /**
     * Return a list of [SessionSection] from a data program.
     * Transform each section data into a session section UI data.
     * Number of sections is specific to the data.
     * @return a list of [SessionSection]
     */
    fun generateSections(program: ProgramDomainData) = mutableListOf<SessionSection?>(
        /** Session video section */
        videoSectionGenerator.createVideoStream(
            program.stream,
            program.eventSpecificData.mainEventData.bannerUrl
        ),
        /** Session summary section*/
        summarySectionGenerator.toSessionDetails(program),
        /** Session rating section*/
        ratingSectionGenerator.buildRatingSection(
            program.generalData.ratable,
            program.eventSpecificData
        ),
        /** Session redirect sections*/
        eventViewsSectionGenerator.buildRedirectSection(
            program.eventSpecificData.redirectViews
        ),
        /** Session info section*/
        infoSectionGenerator.buildInfoSection(
            program.eventSpecificData.htmlDescription,
            program.eventSpecificData.fields.fields
        ),
    ).apply {
        /** Custom fields with associated section*/
        addAll(
            customFieldsSectionGenerator
                .buildSections(program.eventSpecificData.fields.fields)
                .map { CustomFieldsSectionWrapper(it) }
        )
    }.apply {
        /** Session bravano section*/
        add(bravanoSectionsGenerator.buildBravanoSection(program.eventSpecificData.exhibitorList))
        /** Session speaker sections*/
        add(speakerSectionGenerator.buildSections(program.eventSpecificData.speakers))
        /** Session linked program section*/
        add(linkedProgramSectionGenerator.buildLinkedProgramSection(program.eventSpecificData.linkedPrograms))
        /** Session documents section*/
        add(documentsSectionGenerator.buildDocumentsSection(program.generalData.documents))
        /** Session attendees section*/
        add(
            attendeesSectionGenerator.buildAttendeesSection(
                attendees = program.eventSpecificData.attendees,
                hideAttendees = program.generalData.hideAttendees
            )
        )
        /** Session similar sessions section*/
        add(similarSessionsSectionGenerator.buildSimilarSessionsSection(program.eventSpecificData.similarProgram))
    }.filterNotNull()
}
