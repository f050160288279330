package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelFragment
import com.dravono.apps.android.chatapi.selections.PublicChannelsQuerySelections
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput

/**
 * Query whose variables are a required user id and an optional filter list.
 */
data class PublicChannelsQuery(
  val asUserId: String,
  val filters: Optional<List<PublicChannelFilterInput>?> = Optional.Absent
) : Query<PublicChannelsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PublicChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = PublicChannelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Query.type
  ).selections(PublicChannelsQuerySelections.__root)
      .build()

  data class Data(
    val publicChannels: List<PublicChannel>
  ) : Query.Data

  companion object {
    /**
     * id() returns this value, so it must be kept in step with OPERATION_DOCUMENT whenever the
     * query text changes.
     */
    const val OPERATION_ID: String =
        "427a0784cdab2775a409c1aa31538ff9f84f7f6a6cf3d6b2de48b946b80d7672"

    /**
     * Every fragment reachable from ChannelFragment is appended here because the operation text
     * must define each fragment it spreads. The `lastMessage` alias asks for messages with a limit
     * of 1, so it returns at most one message.
     */
    val OPERATION_DOCUMENT: String =
        "query PublicChannelsQuery(\$asUserId: String!, \$filters: [PublicChannelFilterInput!]) { publicChannels(asUserId: \$asUserId, filters: \$filters) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }"

    const val OPERATION_NAME: String = "PublicChannelsQuery"
  }

  /**
   * `channelUser` is nullable in the response, unlike `channel` and `joined`.
   */
  data class PublicChannel(
    val channel: Channel,
    val channelUser: ChannelUser?,
    val joined: Boolean
  )

  /**
   * `__typename` is selected next to the fragment spread, and the fragment's fields are held in
   * `channelFragment`.
   */
  data class Channel(
    val __typename: String,
    val channelFragment: ChannelFragment
  )

  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int
  )
}
