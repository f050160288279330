/*
 * Defines a GraphQL subscription, built on the Apollo library, that receives new chat messages for
 * one channel and is authorised by a JWT. The Apollo runtime takes the operation id, name and
 * query text from the companion constants. It writes the two constructor values as query variables
 * through the variables adapter and reads each pushed event into Data through the response
 * adapter. rootField describes the expected selection tree, and each event carries one NewMessage
 * built from MessageFragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.NewMessageSubscriptionSelections

/**
 * The two properties are the operation's variables, so two instances with equal channel and token
 * compare equal as data classes.
 */
data class NewMessageSubscription(
  val channelsId: String,
  val jwtToken: String
) : Subscription<NewMessageSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = NewMessageSubscription_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Subscription type, with its
   * selections taken from NewMessageSubscriptionSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type).selections(NewMessageSubscriptionSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This instance is passed in whole, so the variables adapter reads channelsId and jwtToken
    // straight from the constructor properties.
    NewMessageSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * __typename holds the concrete GraphQL type the server reports, and the MessageFragment fields
   * sit beside it in the same response object.
   */
  data class NewMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  data class Data(
    val newMessage: NewMessage
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String = "7c27b35f3c0f3e1184751ff55d72e298a6733eb1a1e012a49f64dec1cf2823fb"

    const val OPERATION_NAME: String = "NewMessageSubscription"

    /**
     * The single channelsId is wrapped in a one-element list for the channelsIds argument, so each
     * subscription watches exactly one channel. Every fragment that MessageFragment uses, directly
     * or nested, is appended so the document is self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription NewMessageSubscription(\$channelsId: UUID!, \$jwtToken: JWTToken!) { newMessage(channelsIds: [\$channelsId], jwtToken: \$jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"
  }
}
