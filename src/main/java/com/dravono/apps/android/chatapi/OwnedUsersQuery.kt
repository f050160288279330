package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedUsersQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment
import com.dravono.apps.android.chatapi.fragment.ExternalUser
import com.dravono.apps.android.chatapi.selections.OwnedUsersQuerySelections
import java.io.IOException

/**
 * Lists the users that the signed-in account owns, with their channel and unread counts. It takes
 * no variables.
 */
class OwnedUsersQuery : Query<OwnedUsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Query.type)
      .selections(OwnedUsersQuerySelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = OwnedUsersQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  override fun hashCode(): Int = javaClass.hashCode()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val ownedUsers: List<OwnedUser>,
  )

  data class OwnedUser(
    val channelUserCount: Int,
    val unreadMessageCount: Int,
    val externalRessource: ExternalRessource?,
  )

  /**
   * Only one of the two fragments is set, the one whose type matches __typename.
   */
  data class ExternalRessource(
    val __typename: String,
    val externalUser: ExternalUser?,
    val externalExhibitorFragment: ExternalExhibitorFragment?,
  )

  companion object {
    const val OPERATION_ID: String =
        "4863c98629867ebda6038dacdc79e3885f4f04030f3b111ed06072e90e800712"

    val OPERATION_DOCUMENT: String
      get() =
        "query OwnedUsersQuery { viewer { ownedUsers(ids: []) { channelUserCount unreadMessageCount externalRessource { __typename ...ExternalUser ...ExternalExhibitorFragment } } } }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "OwnedUsersQuery"
  }
}
