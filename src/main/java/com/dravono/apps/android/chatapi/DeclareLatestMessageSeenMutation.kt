/*
 * Describes the GraphQL mutation that records the latest message a channel user has seen, as an
 * Apollo Kotlin operation. The client fills in the two ids. The runtime sends the fixed document
 * under the fixed id and name, writes the variables through serializeVariables, and turns the
 * response into Data through adapter(). rootField() links the mutation root type to the generated
 * selections, so the field tree in OPERATION_DOCUMENT and the one in
 * DeclareLatestMessageSeenMutationSelections have to match.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.DeclareLatestMessageSeenMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.DeclareLatestMessageSeenMutationSelections

/**
 * The document declares both values as the custom scalar ObjectID. Here they are plain Strings and
 * are passed on without any checking.
 */
data class DeclareLatestMessageSeenMutation(
  val channelUserId: String,
  val messageId: String
) : Mutation<DeclareLatestMessageSeenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated variables adapter writes channelUserId and messageId from this instance into the
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeclareLatestMessageSeenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter parses declareLatestMessageSeen, including the whole ChannelUserFragment
   * tree, and fails if the returned JSON does not fit the shape of Data.
   */
  override fun adapter(): Adapter<Data> = DeclareLatestMessageSeenMutation_ResponseAdapter.Data.obj()

  /**
   * The selections set out under __root must match the field tree in OPERATION_DOCUMENT, because
   * both describe the same response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dravono.apps.android.chatapi.type.Mutation.type
  )
  .selections(selections = DeclareLatestMessageSeenMutationSelections.__root)
  .build()

  data class Data(
    val declareLatestMessageSeen: DeclareLatestMessageSeen
  ) : Mutation.Data

  /**
   * The mutation returns the updated channel user. __typename and every ChannelUserFragment field
   * are read from the one JSON object, following "__typename ...ChannelUserFragment".
   */
  data class DeclareLatestMessageSeen(
    val __typename: kotlin.String,
    val channelUserFragment: ChannelUserFragment
  )

  companion object {
    /**
     * Identifier string returned by id(), kept with the document text below.
     */
    const val OPERATION_ID: kotlin.String = "ac9ea2173d4b9421f7cff7a84918fcf823c289736e1b93d7e8722698bcc24087"

    /**
     * ChannelUserFragment pulls in the others: latestMessageSeen uses MessageFragment, channel
     * uses ChannelFragment, and both reach UserFragment, FileFragment, MessageLinkFragment and
     * VideoCallRoom. As a result, all of them appear once in this string. In ChannelFragment the
     * alias lastMessage asks messages for a single item with pagination limit 1. In
     * MessageFragment, attachment id is aliased to userId.
     */
    val OPERATION_DOCUMENT: kotlin.String =
        """mutation DeclareLatestMessageSeenMutation(${'$'}channelUserId: ObjectID!, ${'$'}messageId: ObjectID!) { declareLatestMessageSeen(channelUserId: ${'$'}channelUserId, messageId: ${'$'}messageId) { __typename ...ChannelUserFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"""

    /**
     * Returned by name(); it equals the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: kotlin.String = "DeclareLatestMessageSeenMutation"
  }
}
