/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches, for each requested owned
 * user of the viewer, a channel user count and one page of channel users. The runtime reads
 * document() or id() to identify the operation and calls serializeVariables to write userIds,
 * limit and offset. It then decodes the reply through adapter() into Data, then Viewer, then
 * OwnedUser, then ChannelsUser. One instance applies the same limit and offset to every owned
 * user, and its properties are read-only, so requesting another page means creating a new instance
 * with a new offset.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.MyChannelQuerySelections
import java.io.IOException

/**
 * userIds is sent as the ids argument of ownedUsers, while limit and offset go into the pagination
 * argument of channelsUsers. All three are non-null both here and in the document. As a data
 * class, instances with equal lists and numbers compare equal.
 */
data class MyChannelQuery(
  val userIds: List<String>,
  val limit: Int,
  val offset: Int
) : Query<MyChannelQuery.Data> {
  /**
   * Carries the query plus every fragment reachable from ChannelUserFragment, including
   * ChannelFragment, MessageFragment and UserFragment, so the server can resolve each spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID, which can be sent instead of the document text when persisted
   * queries are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Delegates variable writing to the generated adapter, and any IOException from the JsonWriter
   * propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyChannelQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root data field with its selections, which the runtime uses when it normalizes
   * the result into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(MyChannelQuerySelections.__root)
      .build()

  data class Data(
    val viewer: Viewer
  ) : Query.Data

  /**
   * Holds one OwnedUser for each entry the server returns for ownedUsers(ids: userIds).
   */
  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  /**
   * The pagination arguments are attached only to channelsUsers, so channelUserCount is fetched
   * without them. For example, moving offset from 0 to 20 changes which entries channelsUsers
   * returns but sends the same request for channelUserCount.
   */
  data class OwnedUser(
    val channelUserCount: Int,
    val channelsUsers: List<ChannelsUser>
  )

  /**
   * Mirrors the selection { __typename ...ChannelUserFragment }: the fragment's fields come from
   * the same JSON object and are grouped into channelUserFragment.
   */
  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment
  )

  companion object {
    const val OPERATION_ID: String = "b7358b709e55682824fafa2fcac520bb118c49d1292d4a2fe35713f10c95e3ff"

    /**
     * Inside ChannelFragment, messages is aliased to lastMessage with a pagination limit of 1, so
     * each channel requests a single message under that name, alongside its full users and
     * externalLinks selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyChannelQuery(\$userIds: [String!]!, \$limit: Int!, \$offset: Int!) { viewer { ownedUsers(ids: \$userIds) { channelUserCount channelsUsers(pagination: { limit: \$limit offset: \$offset } ) { __typename ...ChannelUserFragment } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"

    const val OPERATION_NAME: String = "MyChannelQuery"
  }
}
