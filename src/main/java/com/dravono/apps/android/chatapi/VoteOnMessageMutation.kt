/*
 * Describes one GraphQL mutation that records a user's vote on a message and returns the updated
 * message. The three constructor values are written as request variables by the variables adapter,
 * and the operation text and name come from the companion constants. The server reply is parsed by
 * the response adapter into Data, whose single Message carries the typename plus the full
 * MessageFragment selection. Apollo reads document(), serializeVariables() and adapter() when it
 * builds the request and decodes the reply, and rootField() gives the compiled selection tree
 * rooted at the schema's Mutation type.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.VoteOnMessageMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.VoteOnMessageMutationSelections
import com.dravono.apps.android.chatapi.type.VoteState

/**
 * Equality and hashing come from these three values, so two instances with the same user, message
 * and vote are equal; messageId is declared as ObjectID in the operation text but is held here as
 * a String.
 */
public data class VoteOnMessageMutation(
  public val asUserId: String,
  public val messageId: String,
  public val vote: VoteState,
) : Mutation<VoteOnMessageMutation.Data> {
  /**
   * The returned text includes every fragment that MessageFragment pulls in, directly or through
   * other fragments, because the server needs all fragment definitions in the same document.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      VoteOnMessageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the field-level Data adapter so that it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = VoteOnMessageMutation_ResponseAdapter.Data.obj()

  /**
   * The fully qualified type is needed because the bare name Mutation here refers to the imported
   * Apollo interface, not the schema type.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type).selections(VoteOnMessageMutationSelections.__root).build()

  /**
   * The operation aliases voteOnMessage to message, so the response key and this property are both
   * named message.
   */
  public data class Data(
    public val message: Message,
  ) : Mutation.Data

  /**
   * Both values are decoded from the same JSON object: the typename field, and the fragment fields
   * that sit beside it.
   */
  public data class Message(
    /**
     * The name of this GraphQL type
     */
    public val __typename: String,
    public val messageFragment: MessageFragment,
  )

  public companion object {
    /**
     * Fixed string returned by id(); as a const it is inlined wherever it is read.
     */
    public const val OPERATION_ID: String =
        "b7bf8143615fff01078b276d07b15b81a02700b140b815d0192ead0f0637cd5b"

    /**
     * A getter, so the string is produced on each access rather than stored; each \$ keeps a
     * GraphQL variable marker literal instead of starting a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation VoteOnMessageMutation(\$asUserId: String!, \$messageId: ObjectID!, \$vote: VoteState!) { message: voteOnMessage(asUserId: \$asUserId, messageId: \$messageId, vote: \$vote) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * Matches the operation name written in the document text.
     */
    public const val OPERATION_NAME: String = "VoteOnMessageMutation"
  }
}
