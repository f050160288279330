/*
 * Describes a GraphQL subscription for the Apollo client that reports each newly created video
 * call room. The jwtToken value is its only variable, written by serializeVariables, and each
 * event is read through adapter() into Data using the selection tree from rootField(). Every event
 * carries one videoCallRoomCreated object whose fields sit in the VideoCallRoom fragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.VideoCallRoom
import com.dravono.apps.android.chatapi.selections.VideoCallRoomCreatedSubscribtionSubscriptionSelections
import java.io.IOException

/**
 * The document declares $jwtToken as the custom scalar JWTToken, while this class holds it as a
 * plain String.
 */
data class VideoCallRoomCreatedSubscribtionSubscription(
  val jwtToken: String
) : Subscription<VideoCallRoomCreatedSubscribtionSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes jwtToken; IOException is declared
   * because JsonWriter output can fail.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = VideoCallRoomCreatedSubscribtionSubscription_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      VideoCallRoomCreatedSubscribtionSubscription_ResponseAdapter.Data.obj()

  /**
   * Subscription is fully qualified because the bare name here means the Apollo interface; the
   * schema's Subscription type is the root used to read each event.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Subscription.type).selections(VideoCallRoomCreatedSubscribtionSubscriptionSelections.__root).build()

  data class Data(
    val videoCallRoomCreated: VideoCallRoomCreated
  ) : Subscription.Data

  /**
   * videoCallRoom keeps the fragment's fields as one nested value, and __typename is requested
   * explicitly in the document.
   */
  data class VideoCallRoomCreated(
    val __typename: String,
    val videoCallRoom: VideoCallRoom
  )

  companion object {
    const val OPERATION_ID: String =
        "7f63e60f90cb3d4177c23db46cfc02d8854036e49b8e53659c04ba5ec3366a35"

    /**
     * Only the fragments that VideoCallRoom reaches are defined here, and the text must match the
     * adapters and selections that read each event.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription VideoCallRoomCreatedSubscribtion(\$jwtToken: JWTToken!) { videoCallRoomCreated(jwtToken: \$jwtToken) { __typename ...VideoCallRoom } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }"

    /**
     * Matches the name inside OPERATION_DOCUMENT, which differs from the class name by lacking its
     * final Subscription suffix.
     */
    const val OPERATION_NAME: String = "VideoCallRoomCreatedSubscribtion"
  }
}
