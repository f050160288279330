/*
 * Holds the data of an Apollo GraphQL fragment about a person at an event as immutable classes
 * implementing Fragment.Data. Each nested class with a __typename wraps the data of another
 * fragment type, and any of the three top-level parts may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventPersonDetailsAtEvent(
    val userInfo: UserInfo?,
    val connectionInfo: ConnectionInfo?,
    val withEvent: WithEvent?
) : Fragment.Data {

    data class UserInfo(
        val __typename: String,
        val pendingRequests: List<PendingRequest>,
        val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo
    )

    data class PendingRequest(
        val __typename: String,
        val request: Request
    )

    data class ConnectionInfo(
        val __typename: String,
        val connectedAtEvent: ConnectedAtEvent?,
        val eventPersonBasicConnectionInfo: EventPersonBasicConnectionInfo
    )

    /**
     * Unlike the wrapper classes, this one holds plain id and title fields and no __typename.
     */
    data class ConnectedAtEvent(
        val id: String,
        val title: String
    )

    data class WithEvent(
        val pastMeetings: List<PastMeeting>?,
        val attendeeOnPlannings: List<AttendeeOnPlanning>,
        val fields: List<Field>,
        val speakerOnPlannings: List<SpeakerOnPlanning>,
        val memberOnBravano: List<MemberOnExhibitor>
    )

    data class PastMeeting(
        val __typename: String,
        val meeting: Meeting
    )

    data class AttendeeOnPlanning(
        val __typename: String,
        val programBasicInfo: ProgramBasicInfo
    )

    data class Field(
        val __typename: String,
        val fieldUnion: FieldUnion
    )

    data class SpeakerOnPlanning(
        val __typename: String,
        val programBasicInfo: ProgramBasicInfo
    )

    data class MemberOnExhibitor(
        val __typename: String,
        val basicEventExhibitorInfo: BasicEventExhibitorInfo
    )
}
