/*
 * Describes a GraphQL subscription that reports messages deleted in one chat channel, with access
 * granted by a JWT sent as a variable. The constructor values become the variables through
 * serializeVariables, and each event the server pushes is parsed through adapter() into a Data
 * holding the deleted message in the MessageFragment shape. Because it implements Subscription, a
 * client gets a series of Data values rather than a single reply.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageDeletedSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.MessageDeletedSubscriptionSelections

import java.io.IOException

/**
 * Only one channel id is taken, although the server field accepts a list; the document wraps it as
 * [$channelId], so each instance watches exactly one channel. jwtToken travels inside the
 * variables and is declared with the JWTToken scalar.
 */
data class MessageDeletedSubscription(
  val channelId: String,
  val jwtToken: String,
) : Subscription<MessageDeletedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is built on the Subscription type, so the selections apply to each pushed
   * event.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(MessageDeletedSubscriptionSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = MessageDeletedSubscription_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes channelId and jwtToken as the
    // variables object.
    MessageDeletedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val messageDeleted: MessageDeleted,
  ) : Subscription.Data

  /**
   * The deleted message arrives in the full MessageFragment shape, which includes its deleted
   * flag, reactions, files, links and video call room, not just its id.
   */
  data class MessageDeleted(
    val __typename: String,
    val messageFragment: MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "ca0905c2b62ca2921231a26633b211a7773b729c6348c54a8f0cea791cf0d733"

    /**
     * Alongside MessageFragment the text defines every fragment that it spreads, directly or
     * through nested spreads: UserFragment, FileFragment, MessageLinkFragment, VideoCallRoom and
     * the External fragments. Inside attachments, id is aliased to userId, so the parsed field
     * carries that name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription MessageDeletedSubscription(\$channelId: UUID!, \$jwtToken: JWTToken!) { messageDeleted(channelsIds: [\$channelId], jwtToken: \$jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    const val OPERATION_NAME: String = "MessageDeletedSubscription"
  }
}
