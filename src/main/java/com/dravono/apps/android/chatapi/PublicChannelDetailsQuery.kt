/*
 * Describes a GraphQL query that fetches the public-channel entry for one channel as seen by one
 * user, for use with Apollo Kotlin. The Apollo runtime reads id, document and name to build the
 * request and calls serializeVariables to write the two variables. It then parses the response
 * through adapter() into the nested Data classes. rootField gives the same selection tree for
 * cache handling. All types here are immutable data classes.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import com.dravono.apps.android.chatapi.selections.PublicChannelDetailsQuerySelections

/**
 * Both properties are non-null to match the document's String! and UUID! variables. channelId is
 * sent as the single element of the ids list.
 */
data class PublicChannelDetailsQuery(
  val asUserId: String,
  val channelId: String,
) : Query<PublicChannelDetailsQuery.Data> {
  /**
   * Apollo can send this fixed identifier in place of the full document when persisted queries are
   * in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's asUserId and channelId as the request's variables object through the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object, the response's data field.
   */
  override fun adapter(): Adapter<Data> = PublicChannelDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root data field, of the schema's Query type, with the selection tree that mirrors
   * the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
  .selections(PublicChannelDetailsQuerySelections.__root).build()

  /**
   * publicChannels is a list because the document filters by an ids list, even though that list
   * holds only channelId.
   */
  data class Data(
    val publicChannels: List<PublicChannel>,
  ) : Query.Data

  /**
   * channelUser is nullable and must be checked before use; joined is always present.
   */
  data class PublicChannel(
    val channel: Channel,
    val channelUser: ChannelUser?,
    val joined: Boolean,
  )

  /**
   * __typename is selected alongside the ChannelFragment spread; every channel field is read
   * through channelFragment.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: ChannelFragment,
  )

  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "ebf2a74af2f0a75ed0774a1ee6eea92b95d6f03301d01c858f54687a507a1b22"

    /**
     * Carries every fragment that ChannelFragment uses, directly or through nested spreads,
     * because each definition must go in the request. The dollar signs are escaped so Kotlin does
     * not interpolate them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelDetailsQuery(\$asUserId: String!, \$channelId: UUID!) { publicChannels(asUserId: \$asUserId, ids: [\$channelId]) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PublicChannelDetailsQuery"
  }
}
