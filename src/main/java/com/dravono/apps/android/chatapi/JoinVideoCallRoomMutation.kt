/*
 * Describes one GraphQL mutation that joins a user to a video call room, and gives Apollo what it
 * needs to run it. Apollo reads the id, document and name to build the request. It calls
 * serializeVariables to write asUserId and videoCallRoomId as JSON variables. It then parses the
 * reply through adapter() into Data, whose single videoCallRoom field wraps the shared
 * VideoCallRoom fragment, while rootField() supplies the matching selection tree.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.JoinVideoCallRoomMutationSelections

/**
 * This mutation allows you to join a video call room.
 */
data class JoinVideoCallRoomMutation(
  val asUserId: String,
  val videoCallRoomId: String,
) : Mutation<JoinVideoCallRoomMutation.Data> {
  /**
   * Returns the fixed hash from the companion object, which is paired with OPERATION_DOCUMENT, so
   * the two must change together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter must write values under the names the document declares, $asUserId and
    // $videoCallRoomId, or the server will reject the request.
    JoinVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinVideoCallRoomMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type, and its selections must mirror
   * OPERATION_DOCUMENT so that parsed and cached fields line up.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.dravono.apps.android.chatapi.type.Mutation.type
  ).selections(JoinVideoCallRoomMutationSelections.__root).build()

  /**
   * The field is called videoCallRoom because the document aliases joinVideoCallRoom to that name,
   * so renaming one side alone breaks parsing.
   */
  data class Data(
    val videoCallRoom: VideoCallRoom,
  ) : Mutation.Data

  /**
   * __typename is requested next to the fragment spread, and all of the fragment's fields land in
   * the nested videoCallRoom property rather than on this class.
   */
  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom,
  )

  companion object {
    const val OPERATION_ID: String =
        "f8fef5c0cf6840a611410a30273122a5dc67bfb46529ff1633b71a3c6fe75364"

    /**
     * Every fragment reachable from VideoCallRoom is defined here, because GraphQL rejects a
     * document that spreads an undefined fragment. joinVideoCall selects different fields for each
     * of its two concrete join-data types. Dollar signs are escaped so that Kotlin does not read
     * them as string templates.
     */
    val OPERATION_DOCUMENT: String = "mutation JoinVideoCallRoomMutation(\$asUserId: String!, " +
        "\$videoCallRoomId: UUID!) { videoCallRoom: joinVideoCallRoom(asUserId: \$asUserId, " +
        "videoCallRoomId: \$videoCallRoomId) { __typename ...VideoCallRoom } }  fragment " +
        "ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName " +
        "pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle " +
        "organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id " +
        "displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName " +
        "pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName " +
        "pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ..." +
        "ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEv" +
        "entFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment VideoCallRoom " +
        "on VideoCallRoom { id participants { user { __typename ...UserFragment } } " +
        "joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ..." +
        " on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user " +
        "{ __typename ...UserFragment } } isParticipant }"

    const val OPERATION_NAME: String = "JoinVideoCallRoomMutation"
  }
}
