/*
 * Describes one GraphQL subscription for the Apollo Kotlin runtime. The runtime reads document()
 * or id() to identify the operation, calls serializeVariables to write channelId and jwtToken, and
 * uses adapter() to turn each pushed event's JSON into a Data holding the updated message. The
 * variables adapter, response adapter and selections object are imported from the adapter and
 * selections packages, and this class only wires them together.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.MessageUpdatedSubscribtionSubscriptionSelections
import java.io.IOException

/**
 * Both properties are required on every subscribe. The document types them as UUID! and JWTToken!,
 * while here they are plain strings. As a data class, two subscriptions with the same channelId
 * and jwtToken compare equal.
 */
data class MessageUpdatedSubscribtionSubscription(
  val channelId: String,
  val jwtToken: String
) : Subscription<MessageUpdatedSubscribtionSubscription.Data> {
  /**
   * Returns the full operation text, including every fragment that MessageFragment depends on, so
   * the server can resolve each fragment spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID, which the runtime can send in place of the document text when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Writes both variables through the generated variables adapter. The annotation exposes the
   * IOException that the JsonWriter may throw to Java callers.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageUpdatedSubscribtionSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = MessageUpdatedSubscribtionSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the root data field and its selections, which the runtime uses when it normalizes
   * results into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(MessageUpdatedSubscribtionSubscriptionSelections.__root)
      .build()

  /**
   * One Data is built per pushed update, and messageUpdated is non-null, matching the selection in
   * the document.
   */
  data class Data(
    val messageUpdated: MessageUpdated
  ) : Subscription.Data

  /**
   * Mirrors the selection { __typename ...MessageFragment }: the spread's fields come from the
   * same JSON object and are grouped into messageFragment, next to the concrete type name.
   */
  data class MessageUpdated(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  companion object {
    const val OPERATION_ID: String = "6d12b4bde0a87fdf2ebb93cac1fe3593605b83568ce5be5c6bfaaa004d445840"

    /**
     * Exposed through a getter rather than as a const, and each read returns the same string
     * literal.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription MessageUpdatedSubscribtion(\$channelId: UUID!, \$jwtToken: JWTToken!) { messageUpdated(channelId: \$channelId, jwtToken: \$jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    const val OPERATION_NAME: String = "MessageUpdatedSubscribtion"
  }
}
