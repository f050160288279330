/*
 * Builds a Program UI model from one ProgramBasicInfo API fragment and an event id. toProgramItem
 * is the single entry point: it reads event-scoped fields from the withEvent block and hands
 * bookmark state, category tags, exhibitors, seats, aggregation and format to injected mappers.
 * Private helpers add the info rows, the group-by pair and the recording flag. The class keeps no
 * state between calls, so one instance can map any number of programs.
 */
package app.model.list

import app.presentation.mapping.AggregationMapper
import app.presentation.mapping.GroupByData
import app.resources2.Drawables
import app.ui.inforow.SimpleInfoRow
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.core.common.hasEnded
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.adapter.program.SeatsInfoGenerator
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import dataconverter.source.CategoryTagMapper
import exhibitor2.ExhibitorMapper
import javax.inject.Inject

class ProgramItemMapper @Inject constructor(
    private val exhibitorConverter: ExhibitorMapper,
    private val bookmarkApiToBookmarkStateConverter: BookmarkStateMapper,
    private val aggregationConverter: AggregationMapper,
    private val programFormatConverter: ProgramFormatConverter,
    private val seatsInfoGenerator: SeatsInfoGenerator,
    private val tagGenerator: CategoryTagMapper,
) {

    /**
     * eventId is copied into the result and passed to every exhibitor mapping; the call throws
     * IllegalArgumentException when a required withEvent block is null.
     */
    fun toProgramItem(program: ProgramBasicInfo, eventId: String): Program {
        // Title, dates, bookmark and bravano all come from withEvent, so a missing block fails
        // the whole mapping instead of yielding a partial item.
        val withEvent = requireNotNull(program.withEvent)
        val programId = program.id
        val title = withEvent.title
        val start = withEvent.beginsAt
        val end = withEvent.endsAt
        // A null bookmark block passes null to the state mapper, and that mapper alone decides
        // whether it counts as bookmarked.
        val isBookmarked = bookmarkApiToBookmarkStateConverter.toBookmarkState(
            withEvent.bookmark?.isBookmarked
        ).isBookmarked()
        val tags = tagGenerator.toTextTags(
            program.categories.map { category ->
                category.category
            }
        )
        val infoList = buildInfoRows(program)
        // Null exhibitor entries are skipped silently, but a present entry without its own
        // withEvent block aborts the whole mapping.
        val exhibitorList = withEvent.exhibitorList
            .mapNotNull { exhibitor ->
                exhibitor?.let { current ->
                    exhibitorConverter.mapWithEvent(
                        current.basicEventExhibitorInfo,
                        requireNotNull(current.basicEventExhibitorInfo.withEvent).basicExhibitorWithEvent,
                        eventId,
                    )
                }
            }
        val htmlDescription = program.htmlDescription
        // A missing bookmark block means the item cannot be bookmarked.
        val canBookmark = withEvent.bookmark?.canBookmark ?: false
        val bannerImage = program.bannerUrl
        // This flag checks only which recording sources are present, not the format value mapped
        // below.
        val hasRecording = hasRecording(program)
        val seatsInfo = seatsInfoGenerator.createSeatsInfo(
            program.maxSeatsPerEvent,
            program.totalAttendees,
        )
        // The outer aggregation and its inner value may each be null, and either case leaves the
        // aggregation null.
        val aggregationData = program.aggregation?.aggregation?.let { data ->
            aggregationConverter.toAggregationValue(data)
        }
        val groupByData = mapGroupBy(program.groupBy)
        val programFormat = programFormatConverter.toProgramFormat(program.format)

        // isSessionStillAvailable depends on the end time alone, so it is false whenever hasEnded
        // returns true for endsAt.
        return Program(
            id = programId,
            eventId = eventId,
            title = title,
            beginsAt = start,
            endsAt = end,
            isBookmarked = isBookmarked,
            tags = tags,
            infoItems = infoList,
            bravano = exhibitorList,
            description = htmlDescription,
            canBookmark = canBookmark,
            bannerUrl = bannerImage,
            hasStream = hasRecording,
            viewLevelAggregation = aggregationData,
            groupBy = groupByData,
            format = programFormat,
            seatsInfo = seatsInfo,
            isSessionStillAvailable = !hasEnded(withEvent.endsAt),
        )
    }

    /**
     * A null group-by yields null; otherwise only its id and name are carried over.
     */
    private fun mapGroupBy(groupBy: ProgramBasicInfo.GroupBy?): GroupByData? {
        return if (groupBy != null) {
            GroupByData(
                id = groupBy.id,
                name = groupBy.name,
            )
        } else null
    }

    /**
     * Rows keep a fixed order (place, type, then speakers), and each is left out when its source
     * is null, so the list can be empty.
     */
    private fun buildInfoRows(program: ProgramBasicInfo): List<InfoRow> {
        return mutableListOf<InfoRow>().apply {
            program.place?.let { location ->
                add(SimpleInfoRow(Drawables.ic_place, location))
            }
            program.type?.let { type ->
                add(SimpleInfoRow(Drawables.ic_type, type))
            }
            // Null speakers and those that are not public persons are dropped, and the rest are
            // joined with one speaker per line. The joined text goes through nullIfBlank before a
            // row is added, because dropping every speaker leaves an empty string.
            program.speakerList
                ?.mapNotNull { speaker -> speaker?.onCore_PublicPersonInterface }
                ?.joinToString(separator = "\n", transform = SpeakerFormatter)
                ?.nullIfBlank()
                ?.let { speakers ->
                    add(SimpleInfoRow(Drawables.ic_speakers, speakers))
                }
        }
    }

    /**
     * Any one of the three recording sources being non-null is enough.
     */
    private fun hasRecording(program: ProgramBasicInfo): Boolean {
        return program.liveStream != null ||
            program.onDemand != null ||
            program.preRecorded != null
    }

    /**
     * Used as the joinToString transform. For example, first name "A" and last name "B" with
     * organization "C" gives "A B · C", and without an organization it gives "A B".
     */
    private object SpeakerFormatter : (ProgramBasicInfo.OnCore_PublicPersonInterface) -> CharSequence {
        override fun invoke(speaker: ProgramBasicInfo.OnCore_PublicPersonInterface): CharSequence =
            StringBuilder().apply {
                append(speaker.firstName)
                append(" ")
                append(speaker.lastName)
                speaker.organization?.let { company ->
                    append(" \u00b7 ")
                    append(company)
                }
            }
    }
}
