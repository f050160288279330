/*
 * Describes one GraphQL read for the Apollo Kotlin runtime: a channel's members, name, links,
 * type, message count and one page of its messages. An instance carries the two variables. The
 * runtime calls serializeVariables to write them, sends the document, then runs adapter() on the
 * response to build Data. Each ownedChannels entry in Data pairs a __typename with the parsed
 * ChannelMessagesFragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelMessagesFragment
import com.dravono.apps.android.chatapi.selections.OwnedChannelMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

/**
 * channelId becomes $channelId, the only entry in the ownedChannels ids list. pagination becomes
 * $pagination, which reaches only the messages field inside ChannelMessagesFragment. The channel
 * list itself stays fixed at limit 1, offset 0, and the member list at limit 1000, offset 0.
 */
data class OwnedChannelMessagesQuery(
  val channelId: String,
  val pagination: CursorPaginationInput
) : Query<OwnedChannelMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes channelId and pagination as JSON
   * under the variable names the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = OwnedChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = OwnedChannelMessagesQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as the schema's Query type, carrying this operation's
   * generated selections; it mirrors OPERATION_DOCUMENT and must change along with it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type).selections(OwnedChannelMessagesQuerySelections.__root).build()

  /**
   * Query data returned by the server.
   */
  data class Data(
    val ownedChannels: List<OwnedChannel>
  ) : Query.Data

  /**
   * __typename sits beside the fragment because the document asks for it before spreading
   * ChannelMessagesFragment.
   */
  data class OwnedChannel(
    val __typename: String,
    val channelMessagesFragment: ChannelMessagesFragment
  )

  companion object {
    /**
     * A fixed identifier handed out by id(); it is stored beside the document text rather than
     * computed from it here.
     */
    const val OPERATION_ID: String = "e04b177b13321d552bf0cb938054c273bc8880b0f3cf4634633f023b9edabf88"

    const val OPERATION_NAME: String = "OwnedChannelMessagesQuery"

    /**
     * The \$ escapes keep $channelId and $pagination as GraphQL variables instead of Kotlin string
     * templates. Every fragment the query reaches, directly or nested, is written out after the
     * operation, so the text sent is self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelMessagesQuery(\$channelId: UUID!, \$pagination: CursorPaginationInput!) { ownedChannels(ids: [\$channelId], pagination: { limit: 1 offset: 0 } ) { __typename ...ChannelMessagesFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelMessagesFragment on Channel { channelUsers(pagination: { limit: 1000 offset: 0 } ) { id userId isChannelAdmin user { __typename ...UserFragment } } channelName: name externalLinks { __typename ...ExternalLinkFragment } type messageCount messages(pagination: \$pagination) { __typename ...MessageFragment } }"
  }
}
