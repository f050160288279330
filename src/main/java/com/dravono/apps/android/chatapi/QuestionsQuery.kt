/*
 * Defines a GraphQL query that fetches one public channel's question messages as seen by a given
 * user, and the typed result it parses into. Apollo takes the operation's id, name and document
 * text from the companion constants, then writes the three variables through `serializeVariables`.
 * The response adapter builds `Data`, which holds a list of `PublicChannel` entries, each wrapping
 * a `Channel` with its `Message` page. The document keeps only `QUESTION` messages and sorts them
 * by score in descending order.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.QuestionsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.MessageFragment
import com.dravono.apps.android.chatapi.selections.QuestionsQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput

/**
 * Each instance is one request, and as a data class two queries with equal `userId`, `channelId`
 * and `pagination` compare equal. `channelId` is a Kotlin `String` here but is declared as `UUID!`
 * in the document.
 */
data class QuestionsQuery(
  val userId: String,
  val channelId: String,
  val pagination: CursorPaginationInput
) : Query<QuestionsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "1fa7ec9423c30a2698721dd9a584fa651fe5ca85730684e137b86fc1ce66cc7f"

    /**
     * The full GraphQL document sent for this operation, including all referenced fragments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query QuestionsQuery(${'$'}userId: String!, ${'$'}channelId: UUID!, ${'$'}pagination: CursorPaginationInput!) { publicChannels(ids: [${'$'}channelId], asUserId: ${'$'}userId) { joined channel { id channelName: name messageCount(types: [QUESTION]) messages(pagination: ${'$'}pagination, filters: [{ types: [QUESTION] } ], sort: [{ field: SCORE order: DESC } ]) { __typename ...MessageFragment } } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } ... on VideoCallJoinDataWhereBy { url } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } user { __typename ...UserFragment } links { __typename ...MessageLinkFragment } channelUser { id } videoCallRoom { __typename ...VideoCallRoom } }"

    /**
     * Must match the operation name written in the document, `query QuestionsQuery`.
     */
    const val OPERATION_NAME: String = "QuestionsQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Parses the response's `data` object into `Data` via the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = QuestionsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root `data` field of the schema's `Query` type, with the selections this
   * document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Query.type)
      .selections(QuestionsQuerySelections.__root)
      .build()

  /**
   * Writes this query's `userId`, `channelId` and `pagination` as the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    QuestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The document passes `[$channelId]` as `ids`, so this list is answered for that one id, and its
   * elements may be null.
   */
  data class Data(
    val publicChannels: List<PublicChannel?>
  ) : Query.Data

  /**
   * `joined` is reported for the user passed as `asUserId`, which is this query's `userId`.
   */
  data class PublicChannel(
    val joined: Boolean,
    val channel: Channel
  )

  /**
   * `channelName` is an alias of `name`. `messageCount` counts all `QUESTION` messages, while
   * `messages` holds only the requested page.
   */
  data class Channel(
    val id: String,
    val channelName: String?,
    val messageCount: Int,
    val messages: List<Message>
  )

  /**
   * The message fields themselves live in `messageFragment`, and `__typename` is kept beside it.
   */
  data class Message(
    val __typename: String,
    val messageFragment: MessageFragment
  )
}
