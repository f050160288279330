/*
 * Fetches, for one user and one channel, that user's membership record in the channel, reached
 * through the viewer, for the Apollo Kotlin runtime. serializeVariables writes id and userId, the
 * document goes to the server, and adapter() turns the response into Data. Data nests viewer, then
 * a list of ownedUsers, then a list of channelsUsers, each holding its __typename and a
 * ChannelUserFragment. Callers index two lists to reach a membership, and the types allow either
 * list to be empty.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedChannelQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.OwnedChannelQuerySelections

/**
 * id is the channel: it fills $id, declared UUID!, inside channels_ids. userId fills $userId,
 * declared String!, inside the ownedUsers ids. The property id is separate from the id() method,
 * which returns OPERATION_ID.
 */
data class OwnedChannelQuery(
  val id: String,
  val userId: String
) : Query<OwnedChannelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id and userId through the generated variables adapter under the document's variable
   * names.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = OwnedChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated response adapter so that it reads the JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = OwnedChannelQuery_ResponseAdapter.Data.obj()

  /**
   * Compiled form of the same selections under a root "data" field of the schema's Query type; it
   * has to stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type).selections(OwnedChannelQuerySelections.__root).build()

  /**
   * Query data returned by the server.
   */
  data class Data(
    val viewer: Viewer
  ) : Query.Data

  /**
   * ownedUsers is the only field the document selects under viewer, so it is the sole property
   * here.
   */
  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  /**
   * Holds this user's memberships, limited by the document to the single channel id passed as $id.
   */
  data class OwnedUser(
    val channelsUsers: List<ChannelsUser>
  )

  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )

  companion object {
    /**
     * A fixed identifier returned by id(); it is kept beside the document text rather than derived
     * from it here.
     */
    const val OPERATION_ID: String = "5da259a1cbedf06d98db9adb2d6fa531d58fd53ea1ca7e5851dd802f4ad586f8"

    const val OPERATION_NAME: String = "OwnedChannelQuery"

    /**
     * The escaped \$ keeps $id and $userId as GraphQL variables rather than Kotlin templates. The
     * text writes out ChannelUserFragment and every fragment it reaches. These include
     * ChannelFragment, whose lastMessage alias fetches messages with limit 1, and MessageFragment,
     * which both latestMessageSeen and lastMessage use.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelQuery(\$id: UUID!, \$userId: String!) { viewer { ownedUsers(ids: [\$userId]) { channelsUsers(channels_ids: [\$id]) { __typename ...ChannelUserFragment } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"
  }
}
