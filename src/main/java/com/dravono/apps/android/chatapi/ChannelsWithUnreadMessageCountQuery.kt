package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelsWithUnreadMessageCountQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelsWithUnreadMessageCountQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelsWithUnreadMessageCountQuerySelections
import java.io.IOException

/**
 * Reads, for the owned user asUserId, how many channels hold unread messages.
 */
data class ChannelsWithUnreadMessageCountQuery(
  val asUserId: String
) : Query<ChannelsWithUnreadMessageCountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Query.type)
      .selections(ChannelsWithUnreadMessageCountQuerySelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = ChannelsWithUnreadMessageCountQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelsWithUnreadMessageCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val ownedUsers: List<OwnedUser>,
  )

  /**
   * count is the number of channels of this user that hold unread messages.
   */
  data class OwnedUser(
    val count: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "997be543d712a435b37c9fe49e64cfe6a788cbe1186d8482a7f13b265c0bf01d"

    val OPERATION_DOCUMENT: String
      get() =
        "query ChannelsWithUnreadMessageCountQuery(\$asUserId: String!) { viewer { ownedUsers(ids: [\$asUserId]) { count: channelsWithUnreadMessageCount } } }"

    const val OPERATION_NAME: String = "ChannelsWithUnreadMessageCountQuery"
  }
}
