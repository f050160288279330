/*
 * Declares the GraphQL object type PublicChannelWrapper as a static ObjectType with no extra
 * builder settings.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class PublicChannelWrapper {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicChannelWrapper")
      .build()

  }
}
