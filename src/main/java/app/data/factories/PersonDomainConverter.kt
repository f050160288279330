/*
 * Builds one person's domain model from an EventPersonQuery result, choosing the community or the
 * event shape by whether an eventId is given. Profile and connection info go to UserProfileMapper,
 * custom fields to CustomFieldConverter and exhibitor memberships to ExhibitorInfoConverter. Only
 * the event shape also converts the event, past meetings and user info.
 */
package app.data.factories

import app.customfields.CustomFieldConverter
import app.event2.BasicEventDataConverter
import app.event2.ExhibitorInfoConverter
import app.meetings.MeetingConverter
import com.dravono.apps.android.coreapi.EventPersonQuery
import javax.inject.Inject

class PersonDomainConverter @Inject constructor(
    private val meetingDetailsQueryConverter: MeetingConverter,
    private val fieldDomainConverter: CustomFieldConverter,
    private val basicEventDataConverter: BasicEventDataConverter,
    private val profileDomainDataConverter: UserProfileMapper,
    private val exhibitorSummaryConverter: ExhibitorInfoConverter,
    private val userInfoConverter: UserInfoConverter
) {
    /**
     * The caller must have queried the part of the profile that matches eventId, because each
     * branch reads only that part.
     */
    fun toPersonDomainData(apiModel: EventPersonQuery.Data, eventId: String?): EventPersonBase {
        return if (eventId == null) {
            // requireNotNull throws IllegalArgumentException when the community details are
            // absent, so a null eventId on an event-only response fails here.
            val eventPersonDetailsAtCommunity = requireNotNull(apiModel.profile.eventPersonDetailsAtCommunity)
            CommunityPersonDomainData(
                profile = profileDomainDataConverter.mapForCommunity(
                    apiModel.profile,
                    eventPersonDetailsAtCommunity.connectionInfo
                ),
                membersOnBravano = eventPersonDetailsAtCommunity.memberOnBravano.map {
                    // Community bravano carry no event, so both the event details and the
                    // eventId are passed as null.
                    exhibitorSummaryConverter.convert(
                        it.basicExhibitorInfo,
                        null,
                        null
                    )
                },
                fields = eventPersonDetailsAtCommunity.fields.mapNotNull { field ->
                    fieldDomainConverter.convert(
                        field.fieldUnion
                    )
                }
            )
        } else {
            // The event details and their withEvent block must both be present, as must
            // apiModel.event below; any null throws IllegalArgumentException.
            val eventPersonDetailsAtEvent = requireNotNull(apiModel.profile.eventPersonDetailsAtEvent)
            val withEvent = requireNotNull(eventPersonDetailsAtEvent.withEvent)
            // A null pastMeetings becomes an empty list, and fields the converter maps to null are
            // dropped, so three fields with one unconverted give two. Only userInfo may stay null.
            EventPersonDomainData(
                profile = profileDomainDataConverter.mapForEvent(
                    apiModel.profile,
                    eventPersonDetailsAtEvent.connectionInfo
                ),
                userInfo = eventPersonDetailsAtEvent.userInfo?.let { userInfo ->
                    userInfoConverter.toUserInfoData(
                        userInfo
                    )
                },
                event = basicEventDataConverter.convert(requireNotNull(apiModel.event).eventBasicInfo),
                pastMeetings = withEvent.pastMeetings?.map { meetingDetailsQueryConverter.convert(it.meeting) }
                    ?: emptyList(),
                fields = withEvent.fields.mapNotNull { field ->
                    fieldDomainConverter.convert(
                        field.fieldUnion
                    )
                },
                membersOnBravano = withEvent.memberOnBravano.map {
                    // Unlike the community branch, this passes the event-specific exhibitor part,
                    // null when withEvent is absent, and this branch's non-null eventId.
                    exhibitorSummaryConverter.convert(
                        it.basicEventExhibitorInfo.basicExhibitorInfo,
                        it.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent,
                        eventId
                    )
                },
                speakerOnPlannings = withEvent.speakerOnPlannings.map { it.programBasicInfo },
                attendeeOnPlannings = withEvent.attendeeOnPlannings.map { it.programBasicInfo }
            )
        }
    }
}
