/*
 * Describes the GraphQL mutation by which a user leaves a channel, packaged for Apollo to send and
 * decode. Apollo takes the id, document and name for the request and writes asUserId and
 * channelUserId through serializeVariables. It decodes the reply via adapter() into Data, whose
 * leaveChannel field carries the resulting channel membership as ChannelUserFragment. rootField()
 * gives the matching selection tree from LeaveChannelMutationSelections. The returned fragment
 * pulls in a deep tree of channel, message, user and video call room fragments, all of them
 * spelled out in one document string.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.LeaveChannelMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragment
import com.dravono.apps.android.chatapi.selections.LeaveChannelMutationSelections

/**
 * This mutation allows you to leave a channel.
 */
data class LeaveChannelMutation(
  val asUserId: String,
  val channelUserId: String,
) : Mutation<LeaveChannelMutation.Data> {
  /**
   * Returns the companion's hash, which stays paired with OPERATION_DOCUMENT and must change
   * whenever that text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // channelUserId is declared as ObjectID! in the document but held as a plain String here, and
    // the variables adapter is what writes it into the request JSON.
    LeaveChannelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parsed output is a Data whose leaveChannel holds __typename plus the decoded
   * ChannelUserFragment.
   */
  override fun adapter(): Adapter<Data> = LeaveChannelMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type, and the selections object has to describe the
   * same fields as OPERATION_DOCUMENT, or decoded and cached data will not match.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.dravono.apps.android.chatapi.type.Mutation.type
  ).selections(LeaveChannelMutationSelections.__root).build()

  /**
   * There is no alias on this field, so the property name leaveChannel must match the server field
   * name exactly.
   */
  data class Data(
    val leaveChannel: LeaveChannel,
  ) : Mutation.Data

  /**
   * __typename sits beside the fragment spread, and every field of ChannelUserFragment is reached
   * through channelUserFragment, not through this class.
   */
  data class LeaveChannel(
    val __typename: String,
    val channelUserFragment: ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "39b29f8b48dbde403e0a407cb9872531c445bf1b3affc52964ca1bbde4c0611e"

    /**
     * ChannelUserFragment spreads MessageFragment, ChannelFragment and UserFragment, and these in
     * turn spread VideoCallRoom, FileFragment, MessageLinkFragment and ExternalLinkFragment, so
     * all of them must be defined in this one string. lastMessage aliases messages with a
     * pagination limit of 1, so each channel returns at most one message under that name. Editing
     * any shared fragment means updating this text, the selections object and OPERATION_ID
     * together.
     */
    val OPERATION_DOCUMENT: String = "mutation LeaveChannelMutation(\$asUserId: String!, " +
        "\$channelUserId: ObjectID!) { leaveChannel(asUserId: \$asUserId, channelUserId: " +
        "\$channelUserId) { __typename ...ChannelUserFragment } }  fragment " +
        "ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName " +
        "pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle " +
        "organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id " +
        "displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName " +
        "pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName " +
        "pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ..." +
        "ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEv" +
        "entFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment " +
        "on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink "+
        "{ author date description imageUrl lang logoUrl position { end start } publisher title " +
        "url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { " +
        "__typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage "+
        "{ sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt "+
        "createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment " +
        "MessageFragment on Message { id channelId content deleted createdAt updatedAt type score "+
        "ownVote reactions { name count char channelUsers { userId } } attachments { __typename " +
        "... on ExternalMessageAttachment { userId: id type displayName } } mentions { user " +
        "{ __typename ...UserFragment } position { start end } } files { comment file " +
        "{ __typename ...FileFragment } } user { __typename ...UserFragment } links " +
        "{ __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename " +
        "...VideoCallRoom } }  fragment ExternalLinkFragment on ExternalLink { id type }  " +
        "fragment ChannelFragment on Channel { id name description channelUserCount createdAt " +
        "updatedAt isClosed messageCount type lastMessage: messages(pagination: { limit: 1 } ) " +
        "{ __typename ...MessageFragment } users { __typename ...UserFragment } externalLinks " +
        "{ __typename ...ExternalLinkFragment } imageUrl }  fragment ChannelUserFragment " +
        "on ChannelUser { id channelId createdAt updatedAt hasLeaved isChannelAdmin isTyping " +
        "notSeenMessageCount channelDisplayName latestActivityAt latestMessageSeen { " +
        "__typename ...MessageFragment } channel { __typename ...ChannelFragment } user " +
        "{ __typename ...UserFragment } }"

    /**
     * Reported by name(), this must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "LeaveChannelMutation"
  }
}
