/*
 * Defines a GraphQL query that fetches an owned channel by `channelId`, including its external
 * links and members, and maps the reply into nested Kotlin data classes. The Apollo runtime
 * identifies the operation through `id`, `document` and `name`. It writes `channelId` through
 * `serializeVariables` and parses the JSON response with the adapter from `adapter()`. Parsed data
 * flows from `Data` to `OwnedChannel`, then to `ChannelUser` and `ExternalLink`, and finally to
 * fragment wrappers such as `User`.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
import com.dravono.apps.android.chatapi.fragment.UserFragment
import com.dravono.apps.android.chatapi.selections.OwnedChannelDetailsQuerySelections
import java.io.IOException
import java.time.ZonedDateTime

data class OwnedChannelDetailsQuery(
    val channelId: String,
) : Query<OwnedChannelDetailsQuery.Data> {

  companion object {
    const val OPERATION_ID: String =
        "28adfecc61ed9987b0768a7efa2d4f2ca5785fe404d7849d5c110b0c017ad4cd"

    /**
     * The single `channelId` is sent inside a one-element `ids` list. Every fragment spread in the
     * query needs its fragment defined in this same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelDetailsQuery(\$channelId: UUID!) { ownedChannels(ids: [\$channelId]) { id name description externalLinks { __typename ...ExternalLinkFragment } channelUsers { id channelId createdAt updatedAt hasLeaved isChannelAdmin notSeenMessageCount channelDisplayName user { __typename ...UserFragment } } } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }"

    const val OPERATION_NAME: String = "OwnedChannelDetailsQuery"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ): Unit {
    // The generated variables adapter writes this instance's `channelId` as the `$channelId`
    // variable.
    OwnedChannelDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * `obj()` wraps the generated adapter so that `Data` is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = OwnedChannelDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The selections under `__root` mirror the fields requested in `OPERATION_DOCUMENT`, typed
   * against the schema's root `Query` type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", type = com.dravono.apps.android.chatapi.type.Query.type)
          .selections(selections = OwnedChannelDetailsQuerySelections.__root).build()

  /**
   * The list itself is non-null, but each entry may be null.
   */
  data class Data(
    val ownedChannels: List<OwnedChannel?>,
  ) : Query.Data

  data class OwnedChannel(
    val id: String,
    val name: String?,
    val description: String?,
    val externalLinks: List<ExternalLink?>,
    val channelUsers: List<ChannelUser?>,
  )

  /**
   * `createdAt` and `updatedAt` are decoded through the `CustomScalarAdapters` supplied at
   * execution.
   */
  data class ChannelUser(
    val id: String,
    val channelId: String,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val hasLeaved: Boolean,
    val isChannelAdmin: Boolean,
    val notSeenMessageCount: Int,
    val channelDisplayName: String,
    val user: User,
  )

  /**
   * `__typename` is kept next to the fragment because the document requests it with every
   * `...ExternalLinkFragment` spread.
   */
  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: ExternalLinkFragment,
  )

  /**
   * `__typename` travels with `UserFragment`, mirroring the `__typename ...UserFragment` selection
   * in the query.
   */
  data class User(
    val __typename: String,
    val userFragment: UserFragment,
  )
}
