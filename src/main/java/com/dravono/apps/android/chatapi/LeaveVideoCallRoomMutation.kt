/*
 * Describes one GraphQL mutation that takes the acting user out of a video call room and returns
 * that room's resulting state. The constructor values become the request variables through
 * serializeVariables, and the name, text and id identify the request. The reply is read back
 * through adapter() into Data, whose one field wraps the room as selected by the VideoCallRoom
 * fragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.selections.LeaveVideoCallRoomMutationSelections

import java.io.IOException

/**
 * Both values are plain Strings even though the document declares videoCallRoomId with the UUID
 * scalar, so nothing here checks its format.
 */
data class LeaveVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String,
) : Mutation<LeaveVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(LeaveVideoCallRoomMutationSelections.__root)
      .build()

  /**
   * obj() wraps the generated Data adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = LeaveVideoCallRoomMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LeaveVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val leaveVideoCallRoom: LeaveVideoCallRoom,
  ) : Mutation.Data

  /**
   * __typename sits next to the fragment data because the document selects it together with the
   * VideoCallRoom spread on the same object.
   */
  data class LeaveVideoCallRoom(
    val __typename: String,
    val videoCallRoom: VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String =
        "4939299473e0d814be9003d60bf7805a40885427b56fdc71a15c6045fd9b4c60"

    /**
     * The text includes every fragment the mutation reaches, directly or through VideoCallRoom and
     * UserFragment, because a GraphQL document must define each fragment it spreads. The
     * backslashes stop Kotlin from reading the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation LeaveVideoCallRoomMutation(\$asUserId: String!, \$videoCallRoomId: UUID!) { leaveVideoCallRoom(asUserId: \$asUserId, videoCallRoomId: \$videoCallRoomId) { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "LeaveVideoCallRoomMutation"
  }
}
