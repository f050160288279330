/*
 * Declares one GraphQL subscription for the Apollo Kotlin client that sends a JWT token and
 * receives userActivity results, each with an id and a list of channel users carrying
 * ChannelUserFragment data. The client reads the query text, id and name through the three
 * overrides, writes the token with the variables adapter, and turns each response into Data,
 * UserActivity and ChannelsUser through the response adapter. The Kotlin classes, the selections
 * object and the document text describe the same shape, so a change to one must be matched in the
 * others.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelUserActivitySubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelUserActivitySubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.ChannelUserActivitySubscriptionSelections
import java.io.IOException

/**
 * Streams the channel users of the account whose token is given, each time one of them changes.
 */
data class ChannelUserActivitySubscription(
  val jwtToken: String
) : Subscription<ChannelUserActivitySubscription.Data> {
  /**
   * Returns the fixed OPERATION_ID constant as is; nothing here derives it from the document at
   * runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as the schema's Subscription type, with
   * ChannelUserActivitySubscriptionSelections.__root as the fields read under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(ChannelUserActivitySubscriptionSelections.__root)
      .build()

  /**
   * obj() wraps the Data adapter so a JSON object in the response is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = ChannelUserActivitySubscription_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole operation, so the adapter reads jwtToken from this object; the document
    // declares it JWTToken!, which the non-null String matches.
    ChannelUserActivitySubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * userActivity is non-null, so a response without it cannot be turned into Data.
   */
  data class Data(
    val userActivity: UserActivity,
  ) : Subscription.Data

  data class UserActivity(
    val id: String,
    val channelsUsers: List<ChannelsUser>,
  )

  /**
   * __typename is read next to the fragment fields because the document asks for it before
   * spreading ChannelUserFragment.
   */
  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "7dd51b439204f088a9e5dea5e12a5759d6739c6bcc7b75c6c913d5ad303010f5"

    /**
     * Holds ChannelUserFragment and every fragment it reaches, directly or through nested
     * fragments, since each spread fragment must be defined in the same document. ChannelFragment
     * asks for messages with limit 1 under the alias lastMessage.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription ChannelUserActivitySubscription(\$jwtToken: JWTToken!) { userActivity(jwtToken: \$jwtToken) { id channelsUsers { __typename ...ChannelUserFragment } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ChannelFragment on Channel { id name description channelUserCount createdAt updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) { __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks { __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { __typename ...MessageFragment } channel { __typename ...ChannelFragment } user { __typename ...UserFragment } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ChannelUserActivitySubscription"
  }
}
