/*
 * Models one GraphQL query that reads a single public channel and its messages for a given user,
 * using the Apollo runtime. Apollo calls serializeVariables to write the three constructor values
 * as JSON variables, then sends the text from document() or the identifier from id(). It parses
 * the reply through adapter() into Data, which nests PublicChannel, then Channel, then the shared
 * ChannelMessagesFragment. The companion constants back document(), id() and name(), so those
 * three must describe the same operation.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.selections.PublicChannelMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import java.io.IOException

/**
 * Data class equality covers all three variables, so two queries with the same channel, user and
 * pagination compare equal.
 */
data class PublicChannelMessagesQuery(
  val channelId: String,
  val asUserId: String,
  val pagination: CursorPaginationInput,
) : Query<PublicChannelMessagesQuery.Data> {

  /**
   * obj() wraps the generated response adapter so it reads and writes the whole Data object.
   */
  override fun adapter(): Adapter<Data> = PublicChannelMessagesQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the generated selection tree at the schema's Query type under the response key "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type).selections(PublicChannelMessagesQuerySelections.__root).build()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes channelId, asUserId and pagination into the variables object named in the document's
    // header.
    PublicChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class PublicChannel(
    val joined: Boolean,
    val channel: Channel
  )

  /**
   * publicChannels holds whatever the server returns for ids: [channelId], so it may be empty.
   */
  data class Data(
    val publicChannels: List<PublicChannel>
  ) : Query.Data

  /**
   * __typename is kept next to the fragment because the document selects it before spreading
   * ChannelMessagesFragment.
   */
  data class Channel(
    val __typename: String,
    val channelMessagesFragment: ChannelMessagesFragment
  )

  companion object {
    /**
     * Fixed identifier returned by id(), used when the server looks up the operation by identifier
     * instead of full text.
     */
    const val OPERATION_ID: String = "2d072c7690a20b137d8109272ab975ef7ba9193927ef776be8cea088d60f1061"

    /**
     * ${'$'} inserts a literal dollar sign for GraphQL variables. The document pages messages with
     * $pagination, while channelUsers always asks for limit 1000 and offset 0. channelId is
     * declared UUID! here, though the Kotlin property is a String.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PublicChannelMessagesQuery(${'$'}channelId: UUID!, ${'$'}asUserId: String!, ${'$'}pagination: CursorPaginationInput!) { publicChannels(asUserId: ${'$'}asUserId, ids: [${'$'}channelId]) { joined channel { __typename ...ChannelMessagesFragment } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelMessagesFragment on Channel { channelUsers(pagination: { limit: 1000 offset: 0 } ) { id userId isChannelAdmin user { __typename ...UserFragment } } channelName: name externalLinks { __typename ...ExternalLinkFragment } type messageCount messages(pagination: ${'$'}pagination) { __typename ...MessageFragment } }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PublicChannelMessagesQuery"
  }
}
