/*
 * Schema descriptor for the GraphQL object type ChannelUser, with no interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class ChannelUser {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelUser").build()
  }
}
