/*
 * Schema descriptor for the GraphQL object type Channel, with no interfaces.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Channel {
  companion object {
    val type: ObjectType = ObjectType.Builder("Channel").build()
  }
}
