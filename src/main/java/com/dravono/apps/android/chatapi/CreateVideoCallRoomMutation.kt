/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, which opens a video call room in a
 * channel on behalf of a user. A caller builds an instance holding the variables. The runtime
 * reads id(), name() and document() to send it, writes the variables through serializeVariables,
 * and parses the response into Data through adapter(). rootField() supplies the compiled selection
 * tree from the mutation root, and the companion holds the fixed strings those methods return.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.CreateVideoCallRoomMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.selections.CreateVideoCallRoomMutationSelections
import com.dravono.apps.android.chatapi.type.VideoCallProviderEnum

/**
 * asUserId and channelId are required in the document; channelId is declared there as the custom
 * scalar UUID but is carried here as a plain String. provider defaults to Optional.Absent, which
 * is a separate case from Optional.Present(null), an explicit null.
 */
data class CreateVideoCallRoomMutation(
  val asUserId: String,
  val channelId: String,
  val provider: Optional<VideoCallProviderEnum?> = Optional.Absent
) : Mutation<CreateVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which reads the three properties straight from
   * this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateVideoCallRoomMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads a JSON object for Data.
   */
  override fun adapter(): Adapter<Data> = CreateVideoCallRoomMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation root, so the selections in
   * CreateVideoCallRoomMutationSelections start at createVideoCallRoom.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.chatapi.type.Mutation.type
  )
  .selections(selections = CreateVideoCallRoomMutationSelections.__root)
  .build()

  data class Data(
    val createVideoCallRoom: CreateVideoCallRoom
  ) : Mutation.Data

  /**
   * Mirrors the selection "__typename ...VideoCallRoom": the fragment's fields are read from the
   * same JSON object as __typename, not from a nested one.
   */
  data class CreateVideoCallRoom(
    val __typename: kotlin.String,
    val videoCallRoom: VideoCallRoom
  )

  companion object {
    /**
     * Fixed identifier returned by id(); it has to stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: kotlin.String = "bb0acf7f32459e5e58d9d9e44824c24af4e6225e6dbcdc2e23ec1e062b8f1616"

    /**
     * ${'$'} puts a literal dollar sign into the raw string for each variable. The text includes
     * every fragment that VideoCallRoom reaches, directly or through UserFragment, so the document
     * is complete on its own.
     */
    val OPERATION_DOCUMENT: kotlin.String =
        """mutation CreateVideoCallRoomMutation(${'$'}asUserId: String!, ${'$'}channelId: UUID!, ${'$'}provider: VideoCallProviderEnum) { createVideoCallRoom(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId, provider: ${'$'}provider) { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"""

    const val OPERATION_NAME: kotlin.String = "CreateVideoCallRoomMutation"
  }
}
