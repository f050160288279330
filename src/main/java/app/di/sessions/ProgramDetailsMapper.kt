/*
 * Builds program detail data from query results and derives button data from it. toProgramDetails
 * combines the program query data, the public channels data and the event id into a
 * ProgramDomainData through four injected mappers. toRelatedButtonData then reads that object's
 * main event data, bookmark and general data to fill a ProgramRelatedButtonData.
 */
package app.di.sessions

import app.presentation.mapping.ChannelMapper
import app.sessions.mapping.ProgramEventDataMapper
import app.sessions.mapping.ProgramInfoMapper
import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import com.dravono.apps.feature.sessions.details.ProgramVideoStreamResolver
import javax.inject.Inject

class ProgramDetailsMapper @Inject constructor(
    private val sessionVideoStreamGenerator: ProgramVideoStreamResolver,
    private val programEventDataConverter: ProgramEventDataMapper,
    private val programGeneralDataConverter: ProgramInfoMapper,
    private val publicChannelApiModelConverter: ChannelMapper
) {

    private fun mapDiscussion(discussions: PublicChannelsQuery.Data): Discussion? {
        // Only the first public channel becomes the Discussion; with no channels the discussion is
        // null.
        return if (discussions.publicChannels.isNotEmpty()) {
            publicChannelApiModelConverter.toDiscussion(discussions.publicChannels.first())
        } else null
    }

    fun toRelatedButtonData(program: ProgramDomainData) = with(program) {
        // bookmarked comes from the bookmark state via isBookmarked, independently of canBookmark.
        val bookmark = eventSpecificData.mainEventData.bookmark
        ProgramRelatedButtonData(
            startDateTime = eventSpecificData.mainEventData.startDate,
            endDateTime = eventSpecificData.mainEventData.endDate,
            roundtableComponent = eventSpecificData.roundtable,
            format = generalData.format,
            canBookmark = bookmark.canBookmark,
            bookmarked = bookmark.state.isBookmarked(),
            userIsSpeaker = generalData.userIsSpeaker,
            seatsInfo = eventSpecificData.mainEventData.seatsInfo
        )
    }

    /**
     * The ProgramDomainData arguments are positional: general info, event data for eventId, the
     * discussion, then the video stream.
     */
    fun toProgramDetails(
        data: ProgramQuery.Data,
        discussions: PublicChannelsQuery.Data,
        eventId: String
    ) = ProgramDomainData(
        programGeneralDataConverter.map(data.program),
        programEventDataConverter.map(data, eventId),
        mapDiscussion(discussions),
        sessionVideoStreamGenerator.toVideoStream(data.program)
    )

}
