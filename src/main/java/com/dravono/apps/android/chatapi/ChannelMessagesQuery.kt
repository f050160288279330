/*
 * Describes one GraphQL read operation for Apollo Kotlin. The three constructor fields become the
 * query variables, and serializeVariables writes them out. The response adapter parses the
 * returned JSON into the nested Data tree, whose shape mirrors the query text: Data holds a
 * Viewer, whose owned users carry channel memberships, each pointing at a Channel with its
 * messages. document(), id() and name() identify the operation, and rootField() describes its
 * selection tree starting at the schema's Query type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.ChannelMessagesQuerySelections

/**
 * messageId defaults to Optional.Absent, so the variables adapter can leave it out. In the query
 * it fills the before argument of the messages page, which holds at most 50 messages. channelId is
 * a plain String here, while the query declares it as UUID!.
 */
data class ChannelMessagesQuery(
  val userId: String,
  val channelId: String,
  val messageId: Optional<String> = Optional.Absent
) : Query<ChannelMessagesQuery.Data> {
  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ChannelMessagesQuery_ResponseAdapter.Data.obj()

  override fun document() = OPERATION_DOCUMENT

  override fun id() = OPERATION_ID

  override fun name() = OPERATION_NAME

  /**
   * The root is a field named data of the schema's Query type, and its children come from the
   * generated selections, so they match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Query.type).selections(ChannelMessagesQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which reads userId, channelId and messageId
    // from this instance.
    ChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The query filters ownedUsers by ids: [$userId], so this list holds only the users matching
   * that one id, and it may be empty.
   */
  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  data class Data(
    val viewer: Viewer
  ) : Query.Data

  /**
   * The query asks for channelsUsers with limit 1 and offset 0, filtered by channelId, so each
   * owner's list is meant to hold at most one entry.
   */
  data class ChannelsUser(
    val channel: Channel
  )

  data class OwnedUser(
    val channelsUsers: List<ChannelsUser>
  )

  /**
   * __typename is selected next to the spread so the response adapter can fill MessageFragment,
   * which holds all of the message's fields.
   */
  data class Message(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  /**
   * channelFragment carries its own lastMessage (limit 1), which is separate from messages, the
   * page of up to 50 messages before messageId.
   */
  data class Channel(
    val __typename: String,
    val messages: List<Message>,
    val channelFragment: ChannelFragment
  )

  companion object {
    /**
     * Returned by id() as a fixed identifier for this operation.
     */
    const val OPERATION_ID: String = "29719dccfe3dc89dc22ae511b2516b4108bd08d5ccdf4324f461db892af3c94b"

    const val OPERATION_NAME: String = "ChannelMessagesQuery"

    /**
     * A getter rather than a const val. ${'$'} emits a literal dollar sign inside the Kotlin
     * string, so the text contains $userId, $channelId and $messageId, and every fragment the
     * query uses is appended after the query body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelMessagesQuery(${'$'}userId: String!, ${'$'}channelId: UUID!, ${'$'}messageId: ObjectID) { viewer { ownedUsers(ids: [${'$'}userId]) { channelsUsers(pagination: { limit: 1 offset: 0 } , channels_ids: [${'$'}channelId]) { channel { __typename ...ChannelFragment messages(pagination: { limit: 50 before: ${'$'}messageId } ) { __typename ...MessageFragment } } } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }"
  }
}
