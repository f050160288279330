/*
 * Describes one GraphQL mutation that makes a user join a channel and returns the resulting
 * channel membership as typed data. Apollo writes asUserId and channelId through
 * serializeVariables and sends the query text or its identifier. It then parses the reply through
 * adapter() into Data, which holds a single JoinChannel rather than a list. The returned
 * ChannelUserFragment nests the channel, the user and the latest seen message, so the query text
 * carries a large fragment tree.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.JoinChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.JoinChannelMutationSelections
import java.io.IOException

/**
 * Both properties are non-null operation variables; channelId is declared as UUID! in the query
 * text but held as a plain String here.
 */
data class JoinChannelMutation(
  val asUserId: String,
  val channelId: String
) : Mutation<JoinChannelMutation.Data> {
  /**
   * Parses the reply's data object with the generated Data adapter, which obj() wraps for reading
   * a JSON object.
   */
  override fun adapter(): Adapter<Data> = JoinChannelMutation_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed identifier from the companion object, which is paired with
   * OPERATION_DOCUMENT for this operation.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the compiled selection tree under a field named data of the schema's Mutation type; it
   * must stay in step with the fields requested by OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
          .selections(JoinChannelMutationSelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the generated variables adapter, which writes asUserId and channelId;
    // an IOException from the writer propagates to the caller.
    JoinChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The joined membership as returned: __typename sits beside the ChannelUserFragment spread in
   * the query, and channelUserFragment holds that fragment's fields.
   */
  data class JoinChannel(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )

  /**
   * Unlike the delete mutation, joinChannel is a single non-null object, so a reply must carry
   * exactly one membership.
   */
  data class Data(
    val joinChannel: JoinChannel
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8e9a754cc7fb064426d59e483f3b6b2586b81389152bef7fa017907df3beb4d1"

    /**
     * The query text defines every fragment reachable from ChannelUserFragment, since GraphQL
     * requires each spread fragment to be defined in the same document. Inside ChannelFragment,
     * lastMessage is an alias for messages with a pagination limit of 1, so at most one message
     * comes back under that name. Dollar signs are escaped so Kotlin does not expand them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinChannelMutation(\$asUserId: String!, \$channelId: UUID!) { joinChannel(asUserId: \$asUserId, channelId: \$channelId) { __typename ...ChannelUserFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"

    const val OPERATION_NAME: String = "JoinChannelMutation"
  }
}
