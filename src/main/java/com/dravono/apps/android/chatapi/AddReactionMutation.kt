/*
 * Describes one chat-API GraphQL mutation as an Apollo Mutation. The constructor arguments are its
 * variables, written to JSON by the generated variables adapter, and the response is parsed by the
 * response adapter into Data. OPERATION_DOCUMENT carries the full operation text, including every
 * fragment that MessageFragment pulls in, while id() exposes OPERATION_ID for clients that send an
 * identifier instead of the text. rootField ties parsing to the selection set in
 * AddReactionMutationSelections.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.AddReactionMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.AddReactionMutationSelections
import java.io.IOException

/**
 * Add a reaction to a message
 */
data class AddReactionMutation(
  val asUserId: String,
  val messageId: String,
  val reaction: String,
) : Mutation<AddReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes the three properties; their names must match the $asUserId,
   * $messageId and $reaction variables declared in OPERATION_DOCUMENT.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      AddReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads the response's JSON object.
   */
  override fun adapter(): Adapter<Data> = AddReactionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema's Mutation type, carrying the selections the
   * response is read against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type).selections(AddReactionMutationSelections.__root).build()

  data class Data(
    val addReactionOnMessage: AddReactionOnMessage,
  ) : Mutation.Data

  /**
   * __typename is selected next to the fragment spread in the document, and the fragment's fields
   * are gathered into messageFragment.
   */
  data class AddReactionOnMessage(
    val __typename: String,
    val messageFragment: MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "fd1d5c90978887345f713d2be3d3bf4fcd363795e5950e1eee8fb99fab04dac4"

    /**
     * A getter, so the string is rebuilt on each read; each ${'$'} puts a literal dollar sign into
     * the Kotlin string, marking a GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation AddReactionMutation(${'$'}asUserId: String!, ${'$'}messageId: ObjectID!, ${'$'}reaction: String!) { addReactionOnMessage(asUserId: ${'$'}asUserId, messageId: ${'$'}messageId, reaction: ${'$'}reaction) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    const val OPERATION_NAME: String = "AddReactionMutation"
  }
}
