package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.SendFeedbackOnMeetingMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SendFeedbackOnMeetingMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SendFeedbackOnMeetingMutationSelections

/**
 * Send a feedback rating for a meeting
 */
data class SendFeedbackOnMeetingMutation(
  val meetingId: String,
  val rating: Double
) : Mutation<SendFeedbackOnMeetingMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The selections must match every field that the fragments in OPERATION_DOCUMENT request.
   * Otherwise responses cannot be read back against this root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
          .selections(SendFeedbackOnMeetingMutationSelections.__root)
          .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // meetingId and rating are sent as separate variables. The document builds the input object
    // inline from them, so no input type class is needed. rating is a Kotlin Double, which matches
    // GraphQL Float, a double-precision value. For example, 4.5 is sent as 4.5.
    SendFeedbackOnMeetingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SendFeedbackOnMeetingMutation_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  /**
   * result is nullable, unlike in other mutations in this package, so Core_sendFeedbackOnMeeting
   * may come back null. Callers must check it before they read the meeting.
   */
  data class Data(
    val result: Result?
  ) : Mutation.Data

  /**
   * When result is present, meeting is required and cannot be null.
   */
  data class Result(
    val meeting: Meeting
  )

  /**
   * __typename and the Meeting fragment come from the same response object, because the document
   * asks for __typename next to ...Meeting. The fragment type sits in another package and shares
   * this simple name, so it is written with its full package name.
   */
  data class Meeting(
    val __typename: String,
    val meeting: com.dravono.apps.android.coreapi.fragment.Meeting,
  )

  companion object {
    /**
     * Returned by id(). It must change whenever OPERATION_DOCUMENT changes, and that includes any
     * of the fragment bodies appended after the mutation. A change deep inside MeetingParticipant
     * or Aggregation still counts.
     */
    const val OPERATION_ID: String =
        "7c78d9c4cea4a5830389c6e8c46db4664c71b6415e245086bb077cbdbd4ebdaf"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * mutation SendFeedbackOnMeetingMutation($meetingId: ID!, $rating: Float!) {
     *   result: Core_sendFeedbackOnMeeting(input: {
     *     meetingId: $meetingId,
     *     rating: $rating
     *   }) {
     *     meeting {
     *       __typename
     *       ...Meeting
     *     }
     *   }
     * }
     * fragment MeetingPlace on Core_MeetingPlace {
     *   id
     *   name
     *   group
     *   capacity
     *   isVirtual
     * }
     * fragment EventView on Core_EventViewInterface {
     *   id
     *   name
     *   color
     *   iconUrl
     *   backgroundImageUrl
     * }
     * fragment MapsEventView on Core_EventMapsView {
     *   __typename
     *   ...EventView
     *   id
     *   mapsApiKey
     *   mapsVenueId
     *   mapsProvider
     *   name
     * }
     * fragment RoundtableComponent on Core_RoundtableComponent {
     *   availableAt
     *   availableUntil
     *   canJoin
     *   audioOnly
     *   canModerate
     *   moderatedStage
     *   videoBackgroundImageUrl
     * }
     * fragment BasicExhibitorInfo on Core_Exhibitor {
     *   id: _id
     *   name
     *   description
     *   logoUrl
     *   type
     *   groupBy {
     *     name
     *   }
     *   banner {
     *     imageUrl
     *   }
     *   community {
     *     id
     *   }
     *   isBookmarkedOnCommunityLevel: isBookmarked
     * }
     * fragment UserInfo on Core_UserInfo {
     *   hasReceivedRequest
     *   hasSentRequest
     *   isConnected
     *   isSelf
     *   isUser
     *   presenceStatus
     * }
     * fragment Aggregation on Core_Aggregation {
     *   aggregationId
     *   size
     *   value {
     *     __typename
     *     ... on Core_AggregationDateValue {
     *       date
     *     }
     *     ... on Core_AggregationTextValue {
     *       text
     *     }
     *   }
     * }
     * fragment BasicEventPersonInfo on Core_EventPerson {
     *   id
     *   userId
     *   firstName
     *   lastName
     *   jobTitle
     *   organization
     *   photoUrl
     *   userInfo {
     *     __typename
     *     ...UserInfo
     *   }
     *   type {
     *     value
     *   }
     *   aggregation {
     *     __typename
     *     ...Aggregation
     *   }
     * }
     * fragment MeetingParticipant on Core_MeetingParticipant {
     *   id
     *   status
     *   exhibitor {
     *     __typename
     *     ...BasicExhibitorInfo
     *   }
     *   person {
     *     __typename
     *     ...BasicEventPersonInfo
     *   }
     * }
     * fragment Meeting on Core_Meeting {
     *   id
     *   beginsAt(format: ISO8601)
     *   endsAt(format: ISO8601)
     *   place {
     *     __typename
     *     ...MeetingPlace
     *   }
     *   status
     *   userRating
     *   event {
     *     id: _id
     *     title
     *     type
     *     contents {
     *       views {
     *         __typename
     *         ...MapsEventView
     *       }
     *     }
     *   }
     *   discussionChannelId: channelId
     *   roundtable {
     *     __typename
     *     ...RoundtableComponent
     *   }
     *   organizer {
     *     __typename
     *     ...MeetingParticipant
     *   }
     *   participants {
     *     __typename
     *     ...MeetingParticipant
     *   }
     *   userParticipant {
     *     __typename
     *     ...MeetingParticipant
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendFeedbackOnMeetingMutation(\$meetingId: ID!, \$rating: Float!) { result: Core_sendFeedbackOnMeeting(input: { meetingId: \$meetingId rating: \$rating } ) { meeting { __typename ...Meeting } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MapsEventView on Core_EventMapsView { __typename ...EventView id mapsApiKey mapsVenueId mapsProvider name }  fragment RoundtableComponent on Core_RoundtableComponent { availableAt availableUntil canJoin audioOnly canModerate moderatedStage videoBackgroundImageUrl }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } }  fragment MeetingParticipant on Core_MeetingParticipant { id status exhibitor { __typename ...BasicExhibitorInfo } person { __typename ...BasicEventPersonInfo } }  fragment Meeting on Core_Meeting { id beginsAt(format: ISO8601) endsAt(format: ISO8601) place { __typename ...MeetingPlace } status userRating event { id: _id title type contents { views { __typename ...MapsEventView } } } discussionChannelId: channelId roundtable { __typename ...RoundtableComponent } organizer { __typename ...MeetingParticipant } participants { __typename ...MeetingParticipant } userParticipant { __typename ...MeetingParticipant } }"

    /**
     * Must stay equal to the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SendFeedbackOnMeetingMutation"
  }
}
