/*
 * Describes a GraphQL mutation for the Apollo Kotlin runtime that calls removeReactionOnMessage
 * with asUserId, messageId and reaction. The three constructor properties are the operation's
 * variables, and serializeVariables hands the whole instance to the variables adapter, which
 * writes them into the request JSON. The runtime decodes the reply through adapter() into Data,
 * which holds the changed message as a MessageFragment. id(), document() and name() return the
 * companion constants, while rootField() supplies the selection tree under the Mutation type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.RemoveReactionMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.RemoveReactionMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.RemoveReactionMutationSelections
import java.io.IOException

/**
 * Each property matches the variable of the same name in OPERATION_DOCUMENT, where messageId is
 * declared ObjectID! rather than String!.
 */
data class RemoveReactionMutation(
  val asUserId: String,
  val messageId: String,
  val reaction: String
) : Mutation<RemoveReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * A new CompiledField is built on every call, rooted at "data" with the selections from
   * RemoveReactionMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(RemoveReactionMutationSelections.__root)
      .build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can read all three properties, and any IOException from
    // the writer propagates to the caller.
    RemoveReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the JSON object found under "data" in the reply.
   */
  override fun adapter(): Adapter<Data> = RemoveReactionMutation_ResponseAdapter.Data.obj()

  data class Data(
    val removeReactionOnMessage: RemoveReactionOnMessage
  ) : Mutation.Data

  /**
   * The fragment's fields are held in messageFragment rather than copied onto this class, so the
   * document must keep requesting both __typename and ...MessageFragment.
   */
  data class RemoveReactionOnMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  companion object {
    const val OPERATION_ID: String = "7ae147b4e91ddda5ef876f17b14901525c1c79082384ad2298f3126b613e1392"

    /**
     * MessageFragment pulls in the other fragments listed after the operation, so editing a
     * fragment means keeping this text, the selections and the response adapters in step.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveReactionMutation(\$asUserId: String!, \$messageId: ObjectID!, \$reaction: String!) { removeReactionOnMessage(asUserId: \$asUserId, messageId: \$messageId, reaction: \$reaction) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT, and name() returns it.
     */
    const val OPERATION_NAME: String = "RemoveReactionMutation"
  }
}
