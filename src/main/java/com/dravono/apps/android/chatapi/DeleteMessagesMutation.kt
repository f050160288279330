/*
 * Describes one GraphQL mutation that deletes a set of messages on behalf of a user and turns the
 * reply into typed Kotlin data. Apollo calls serializeVariables to write asUserId and messagesIds
 * as the operation variables and sends the query text or its identifier. It then parses the JSON
 * reply through adapter() into Data, whose deleteMessages list holds one DeleteMessage per
 * returned entry.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeleteMessagesMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.DeleteMessagesMutationSelections
import java.io.IOException

/**
 * The two constructor properties are the operation's variables; messagesIds is a non-null list of
 * non-null strings, matching the [ObjectID!]! type declared in the query text.
 */
data class DeleteMessagesMutation(
  val asUserId: String,
  val messagesIds: List<String>
) : Mutation<DeleteMessagesMutation.Data> {
  /**
   * Reads the reply's data object with the generated Data adapter, which obj() wraps for reading a
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteMessagesMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed identifier from the companion object, which is paired with
   * OPERATION_DOCUMENT for this one operation.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the compiled selection tree rooted at a field named data of the schema's Mutation type;
   * its generated selections must describe the same fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
          .selections(DeleteMessagesMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, passing this instance so both variables are
    // written; an IOException from the writer propagates to the caller.
    DeleteMessagesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * One deleted message as returned: __typename is requested in the query next to the
   * MessageFragment spread, and messageFragment carries that fragment's fields.
   */
  data class DeleteMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  data class Data(
    val deleteMessages: List<DeleteMessage>
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "f2384f360e42e0a066fcbb74bd100238fd171ce52ab8107669f49e8adec185fe"

    /**
     * Full query text holds the mutation plus every fragment it reaches through MessageFragment,
     * because a GraphQL document must define each fragment it spreads. The dollar signs are
     * escaped so Kotlin does not read them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMessagesMutation(\$asUserId: String!, \$messagesIds: [ObjectID!]!) { deleteMessages(asUserId: \$asUserId, messagesIds: \$messagesIds) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    const val OPERATION_NAME: String = "DeleteMessagesMutation"
  }
}
