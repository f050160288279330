/*
 * Describes one GraphQL mutation for the Apollo client: the two constructor values are its
 * variables, serializeVariables writes them out as JSON, and adapter() reads the server's reply
 * into Data. The client sends document() or id() together with those variables, and rootField()
 * supplies the selection tree used to read the reply against the schema's Mutation root. The reply
 * carries a single postMessage object whose fields live in MessageFragment, so editing
 * OPERATION_DOCUMENT needs matching adapters and selections.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.SendMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.SendMessageMutationSelections
import com.dravono.apps.android.chatapi.type.CreateMessageInput
import java.io.IOException

/**
 * asUserId and message fill $asUserId and $message in OPERATION_DOCUMENT, where both are declared
 * non-null.
 */
data class SendMessageMutation(
  val asUserId: String,
  val message: CreateMessageInput
) : Mutation<SendMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes both fields; IOException is
   * declared because JsonWriter output can fail.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SendMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so the reply is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SendMessageMutation_ResponseAdapter.Data.obj()

  /**
   * Mutation is fully qualified because the bare name in this file already means the Apollo
   * interface, not the schema's root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
          com.dravono.apps.android.chatapi.type.Mutation.type).selections(SendMessageMutationSelections.__root).build()

  data class Data(
    val postMessage: PostMessage
  ) : Mutation.Data

  /**
   * messageFragment holds the fields of MessageFragment as one nested value instead of spreading
   * them across PostMessage.
   */
  data class PostMessage(
    val __typename: String,
    val messageFragment: MessageFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "240bd076a12d5c2d9464df13db0687488e8e9a42ea0c9175b7f41c0f226b4b3d"

    /**
     * Every fragment that MessageFragment reaches is defined in this one string because the server
     * resolves each named spread only from the text it receives; the dollar signs are escaped so
     * Kotlin does not read them as templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SendMessageMutation(\$asUserId: String!, \$message: CreateMessageInput!) { postMessage(asUserId: \$asUserId, message: \$message) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "SendMessageMutation"
  }
}
