package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelsWithUnreadMessageCountSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelsWithUnreadMessageCountSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelsWithUnreadMessageCountSubscriptionSelections
import java.io.IOException

/**
 * Streams the number of channels with unread messages for the account whose token is given.
 */
data class ChannelsWithUnreadMessageCountSubscription(
  val jwtToken: String
) : Subscription<ChannelsWithUnreadMessageCountSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(ChannelsWithUnreadMessageCountSubscriptionSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = ChannelsWithUnreadMessageCountSubscription_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelsWithUnreadMessageCountSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val userActivity: UserActivity,
  ) : Subscription.Data

  /**
   * count is the number of channels that hold unread messages.
   */
  data class UserActivity(
    val count: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "730d5e243a940f6a69c6e5258fb46aa55e7b7b389dc7ef86f5bbd1ad460dc7a0"

    val OPERATION_DOCUMENT: String
      get() =
        "subscription ChannelsWithUnreadMessageCountSubscription(\$jwtToken: JWTToken!) { userActivity(jwtToken: \$jwtToken) { count: channelsWithUnreadMessageCount } }"

    const val OPERATION_NAME: String = "ChannelsWithUnreadMessageCountSubscription"
  }
}
